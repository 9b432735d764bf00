/*
 * Answers TransactionDataSource status queries by passing the UUID's string form to
 * FibPaymentRepository and wrapping the returned status in PaymentStatus.
 */
package transaction

import app.fib.data.FibPaymentRepository
import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TransactionStatusDTO
import data.TransactionDataSource
import java.util.UUID
import model.PaymentStatus

class TransactionStatusRepository(
    val transactionData: FibPaymentRepository,
) : TransactionDataSource {
    override suspend fun getTransactionStatus(uuid: UUID): PaymentStatus {
        val status: TransactionStatusDTO = transactionData.authenticateAndGetStatus(uuid.toString())
        // The DTO's status value is passed through as it is, with no mapping.
        return PaymentStatus(paymentStatusType = status.status)
    }
}
