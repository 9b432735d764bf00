/*
 * Groups the transaction source, the apps repository and a listener that must be set before any
 * callback reads it.
 */
package app.selection

import app.repository.AppsRepository
import app.transaction.TransactionDataSource
import payment.AppSelectionListener

class FibPaymentController(
    val transactionDataSource: TransactionDataSource,
    val fibAppStarter: AppsRepository
) {
    lateinit var listener: AppSelectionListener
}
