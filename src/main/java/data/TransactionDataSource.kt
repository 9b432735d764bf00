/*
 * Reads a payment's status by its UUID.
 */
package data

import java.util.UUID
import model.PaymentStatus

interface TransactionDataSource {
    suspend fun getTransactionStatus(uuid: UUID): PaymentStatus
}
