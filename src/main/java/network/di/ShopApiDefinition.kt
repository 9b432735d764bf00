/*
 * Creates the ShopApi Retrofit proxy from the shared builder, rooted at the service host.
 */
package network.di

import app.fib.data.ShopApi
import org.koin.core.definition.Definition
import retrofit2.Retrofit

object ShopApiDefinition {
    val instance: Definition<ShopApi> = {
        get<Retrofit.Builder>()
            .baseUrl("https://api.example/")
            .build()
            .create(ShopApi::class.java)
    }
}
