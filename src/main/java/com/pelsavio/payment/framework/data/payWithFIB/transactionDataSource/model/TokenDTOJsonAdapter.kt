/*
 * Converts between JSON objects and TokenDTO, using only the "access_token" key. fromJson walks
 * every key in the object, keeps the value of access_token, skips all other keys, and fails if the
 * key never appeared. toJson writes a single-key object.
 */
package com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenDTO>() {
    /**
     * selectName returns index 0 for "access_token" and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): TokenDTO {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving token unset, and a repeated
                // key overwrites the earlier value.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "access_token", reader)

                -1 -> {
                    // Both the name and its value are consumed so that the next hasNext call sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenDTO(
            token = token ?: throw Util.missingProperty("token", "access_token", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TokenDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenDTO)"
}
