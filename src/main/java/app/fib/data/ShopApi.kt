/*
 * Retrofit calls to the shop server, each with a bearer authorization header: transact reads a
 * payment's status and confirm sends its cancel request.
 */
package app.fib.data

import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TransactionStatusDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopApi {

    @GET(value = "payments/{paymentId}/status")
    suspend fun transact(
        @Header("Authorization") authorization: String,
        @Path("paymentId") paymentId: String
    ): TransactionStatusDTO

    @POST(value = "payments/{paymentId}/cancel")
    suspend fun confirm(
        @Header("Authorization") authorization: String,
        @Path("paymentId") paymentId: String
    )
}
