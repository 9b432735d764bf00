/*
 * Koin module lambda that binds each type to its factory object.
 */
package app.di3

import app.repository.AppsRepository
import app.selection.FibPaymentController
import org.koin.core.module.Module

/* Registers the repository and the payment controller as factories, so a new instance is created on every request. */
val PaymentKoinModule: Function1<Module, Unit> = fun Module.() {

    factory<AppsRepository>(definition = AppsRepositoryFactory)

    // Resolves the repository registered above, so every controller gets its own fresh repository.
    factory<FibPaymentController>(definition = PaymentControllerFactory)
}
