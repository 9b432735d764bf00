/*
 * Retrofit call that form-encodes grant type, client secret and client ID into a POST to the
 * relative path "token", parsing the reply as a TokenDTO.
 */
package app.fib.data

import com.pelsavio.payment.framework.data.payWithFIB.transactionDataSource.model.TokenDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.UUID

interface AuthenticationAPI {

    @POST(value = "token")
    @FormUrlEncoded
    suspend fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("client_secret") clientSecret: UUID,
        @Field("client_id") clientId: String
    ): TokenDTO

}
