/*
 * Koin module that builds a new TransactionStatusRepository for each TransactionDataSource
 * request, taking its repository from the container.
 */
package koin

import data.TransactionDataSource
import org.koin.dsl.module
import transaction.TransactionStatusRepository

object TransactionKoinModule {
    val instance = module {
        factory<TransactionDataSource> {
            TransactionStatusRepository(
                transactionData = get(),
            )
        }
    }
}
