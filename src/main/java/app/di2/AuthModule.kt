/*
 * Registers auth bindings: one shared Credentials and a fresh repository per request.
 */
package app.di2

import org.koin.dsl.module

val authModule = module {
    single(definition = CredentialsDefinition.instance)
    factory(definition = FibPaymentRepositoryDefinition.instance)
}
