/*
 * Carries a payment's UUID and its PaymentStatusType, read from the JSON keys "paymentId" and
 * "status".
 */
package com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model

import com.pelsavio.payment.entity.PaymentStatusType
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class TransactionStatusDTO(
    val paymentId: UUID,
    val status: PaymentStatusType,
)
