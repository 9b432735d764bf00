/*
 * Checks the token and status DTO adapters directly, with a Moshi that knows UUIDConverter so the
 * "paymentId" string reads as a UUID. Unknown keys of any shape, numbers, nested objects or
 * arrays, are expected to be skipped, while a required key that is missing or explicitly null
 * throws JsonDataException instead of yielding a default.
 */
package com.pelsavio.payment

import com.pelsavio.payment.entity.PaymentStatusType
import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TokenDTO
import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TokenDTOJsonAdapter
import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TransactionStatusDTO
import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TransactionStatusDTOJsonAdapter
import com.pelsavio.payment.utils.UUIDConverter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonAdaptersTest {
    private val moshi = Moshi.Builder().add(UUIDConverter).build()
    private val id = UUID.randomUUID()

    @Test
    fun adaptersSkipUnknownKeysAndRefuseMissingOrNullOnes() {
        val token = TokenDTOJsonAdapter(moshi)
        // Only access_token is kept: expires_in and the nested scope object are skipped, giving
        // TokenDTO("t1").
        assertEquals(TokenDTO("t1"), token.fromJson("""{"expires_in":300,"access_token":"t1","scope":{"a":[1]}}"""))
        assertThrows(JsonDataException::class.java) { token.fromJson("""{"token_type":"Bearer"}""") }
        assertThrows(JsonDataException::class.java) { token.fromJson("""{"access_token":null}""") }

        val status = TransactionStatusDTOJsonAdapter(moshi)
        // Key order is free here: status comes before paymentId, and the "extra" array between
        // them is skipped.
        assertEquals(TransactionStatusDTO(id, PaymentStatusType.UNPAID), status.fromJson("""{"status":"UNPAID","extra":[1],"paymentId":"$id"}"""))
        assertThrows(JsonDataException::class.java) { status.fromJson("""{"paymentId":"$id"}""") }
        assertThrows(JsonDataException::class.java) { status.fromJson("""{"paymentId":"$id","status":null}""") }
    }
}
