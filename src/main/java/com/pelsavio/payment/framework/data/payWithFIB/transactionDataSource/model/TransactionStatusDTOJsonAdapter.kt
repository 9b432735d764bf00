/*
 * Converts between JSON objects and TransactionStatusDTO, passing the UUID and PaymentStatusType
 * values to adapters taken from the supplied Moshi. fromJson accepts the two keys in any order and
 * ignores unknown keys. It builds the DTO only after both keys have been seen. toJson always
 * writes paymentId before status.
 */
package com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model

import com.pelsavio.payment.entity.PaymentStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class TransactionStatusDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionStatusDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "status")
    /**
     * Moshi has no built-in UUID adapter, so the Moshi passed in must supply one or this lookup
     * throws when the adapter is constructed.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "paymentId")
    private val paymentStatusTypeAdapter: JsonAdapter<PaymentStatusType> = moshi.adapter<PaymentStatusType>(PaymentStatusType::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(TransactionStatusDTO)"

    override fun fromJson(reader: JsonReader): TransactionStatusDTO {
        var paymentId: UUID? = null
        var status: PaymentStatusType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "paymentId" and index 1 is "status". Any other key gives -1 and is
            // skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                // An explicit null for either key throws inside the loop, before the
                // missing-property checks below are reached.
                0 -> paymentId =
                    uuidAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentId", "paymentId", reader)

                1 -> status =
                    paymentStatusTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status": ..., "extra": 1} skips extra, leaves paymentId null, and so throws
        // missingProperty for paymentId before status is checked.
        return TransactionStatusDTO(
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TransactionStatusDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentId")
        uuidAdapter.toJson(writer, value.paymentId)
        writer.name("status")
        paymentStatusTypeAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
