/*
 * Retrofit calls to the shop server, each with a bearer authorization header: getStatus reads a
 * payment's status and cancel asks the server to cancel it.
 */
package app.fib.data

import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TransactionStatusDTO
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopApi {

    @GET(value = "payments/{paymentId}/status")
    suspend fun getStatus(
        @Header("Authorization") authorization: String,
        @Path("paymentId") paymentId: String
    ): TransactionStatusDTO

    @POST(value = "payments/{paymentId}/cancel")
    suspend fun cancel(
        @Header("Authorization") authorization: String,
        @Path("paymentId") paymentId: String
    )
}
