/*
 * Performs payment actions through ShopApi, each after fetching a fresh token with the shop
 * credentials and passing its authorization header with the payment ID. Tokens are never cached,
 * so each call makes two requests, and a failed token request throws before the second.
 */
package app.fib.data

import app.shop.Credentials

class FibPaymentRepository constructor(
    private val shopCredentials: Credentials,
    private val transactionAPI: ShopApi,
    private val authenticationAPI: AuthenticationAPI,
) {

    /**
     * run makes this return whatever confirm returns, as authenticateAndTransact returns the
     * status that transact reads.
     */
    suspend fun authenticateAndConfirm(paymentId: String) = run {

        val tokenDTO = authenticationAPI.requestToken(
            shopCredentials.grantType,
            shopCredentials.clientSecret,
            shopCredentials.clientId
        )

        transactionAPI.confirm(
            tokenDTO.authorizationHeader,
            paymentId
        )
    }

    suspend fun authenticateAndTransact(paymentId: String) = run {

        val tokenDTO = authenticationAPI.requestToken(
            shopCredentials.grantType,
            shopCredentials.clientSecret,
            shopCredentials.clientId
        )

        transactionAPI.transact(
            tokenDTO.authorizationHeader,
            paymentId
        )
    }

}
