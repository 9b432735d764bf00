/*
 * Builds the Moshi-backed JSON converter factory that Retrofit resolves from Koin.
 */
package network.di

import com.pelsavio.payment.utils.UUIDConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.definition.Definition
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

object MoshiConverterDefinition {
    /**
     * Moshi tries adapters in the order added, so UUIDConverter is consulted before the reflective
     * Kotlin adapter factory.
     */
    val instance: Definition<Converter.Factory> = {
        val moshi = Moshi.Builder()
            .add(UUIDConverter)
            .add(KotlinJsonAdapterFactory())
            .build()
        MoshiConverterFactory.create(moshi)
    }
}
