/*
 * Registers networking singletons; Koin resolves definitions lazily, so declaration order here
 * does not constrain their get() dependencies.
 */
package network.di

import org.koin.dsl.module

val networkModule = module {
    single(definition = HttpClientDefinition.instance)
    single(definition = MoshiConverterDefinition.instance)
    single(definition = RetrofitBuilderDefinition.instance)
    single(definition = AuthApiDefinition.instance)
    single(definition = ShopApiDefinition.instance)
}
