/*
 * Groups the transaction source, the apps repository and a listener, null until it is set.
 */
package app.selection

import app.repository.AppsRepository
import data.TransactionDataSource
import payment.AppSelectionListener

class FibPaymentController(
    val transactionDataSource: TransactionDataSource,
    val fibAppStarter: AppsRepository
) {
    var listener: AppSelectionListener? = null
}
