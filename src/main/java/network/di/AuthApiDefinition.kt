/*
 * Creates the AuthenticationAPI proxy from the shared builder; the base URL's trailing slash lets
 * relative endpoint paths resolve beneath it.
 */
package network.di

import app.fib.data.AuthenticationAPI
import org.koin.core.definition.Definition
import retrofit2.Retrofit

object AuthApiDefinition {
    val instance: Definition<AuthenticationAPI> = {
        get<Retrofit.Builder>()
            .baseUrl("https://api.example/auth/realms/online-shop/protocol/openid-connect/")
            .build()
            .create(AuthenticationAPI::class.java)
    }
}
