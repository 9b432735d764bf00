/*
 * Wraps one PaymentStatusType as a transaction status result.
 */
package model

import com.pelsavio.payment.entity.PaymentStatusType

data class PaymentStatus(
    val paymentStatusType: PaymentStatusType
)
