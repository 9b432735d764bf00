/*
 * Resolves a FibPaymentController from the held Koin scope on every call.
 */
package payment

import app.selection.FibPaymentController
import org.koin.core.scope.Scope

class PaymentServiceProvider(
    private val scope: Scope
) : () -> FibPaymentController {
    override fun invoke(): FibPaymentController = scope.get()
}
