/*
 * Builds FibPaymentRepository for Koin, resolving all three constructor arguments by type.
 */
package app.di2

import app.fib.data.FibPaymentRepository
import org.koin.core.definition.Definition

object FibPaymentRepositoryDefinition {
    val instance: Definition<FibPaymentRepository> = {
        FibPaymentRepository(get(), get(), get())
    }
}
