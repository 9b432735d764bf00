/*
 * Provides a Retrofit.Builder holding the Koin OkHttpClient and converter factory, without a base
 * URL.
 */
package network.di

import org.koin.core.definition.Definition
import retrofit2.Retrofit

object RetrofitBuilderDefinition {
    val instance: Definition<Retrofit.Builder> = {
        Retrofit.Builder()
            .client(get())
            .addConverterFactory(get())
    }
}
