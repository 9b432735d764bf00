/*
 * Performs payment actions through ShopApi, each after fetching a fresh token with the shop
 * credentials and passing its authorization header with the payment ID. Tokens are never cached,
 * so each call makes two requests, and a failed token request throws before the second.
 */
package app.fib.data

import app.shop.Credentials

class FibPaymentRepository constructor(
    private val shopCredentials: Credentials,
    private val shopApi: ShopApi,
    private val authenticationAPI: AuthenticationAPI,
) {

    /**
     * run makes this return whatever cancel returns, as authenticateAndGetStatus returns the
     * status that getStatus reads.
     */
    suspend fun authenticateAndCancel(paymentId: String) = run {

        val tokenDTO = authenticationAPI.requestToken(
            shopCredentials.grantType,
            shopCredentials.clientSecret,
            shopCredentials.clientId
        )

        shopApi.cancel(
            tokenDTO.authorizationHeader,
            paymentId
        )
    }

    suspend fun authenticateAndGetStatus(paymentId: String) = run {

        val tokenDTO = authenticationAPI.requestToken(
            shopCredentials.grantType,
            shopCredentials.clientSecret,
            shopCredentials.clientId
        )

        shopApi.getStatus(
            tokenDTO.authorizationHeader,
            paymentId
        )
    }

}
