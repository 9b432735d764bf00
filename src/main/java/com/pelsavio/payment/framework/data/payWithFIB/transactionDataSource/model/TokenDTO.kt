/*
 * Holds the access token read from the JSON "access_token" key and formats it as a bearer
 * authorization header value.
 */
package com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenDTO(
    @Json(name = "access_token")
    val token: String,
) {
    val authorizationHeader get() = "Bearer $token"
}
