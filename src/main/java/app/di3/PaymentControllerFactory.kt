/*
 * Koin factory that builds a payment controller from a transaction source and an apps repository
 * resolved in scope.
 */
package app.di3

import app.selection.FibPaymentController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentControllerFactory: Function2<Scope, ParametersHolder, FibPaymentController> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FibPaymentController {
        // The listener stays unset here, and callers must assign it.
        return FibPaymentController(
            transactionDataSource = scope.get(),
            fibAppStarter = scope.get()
        )
    }
}
