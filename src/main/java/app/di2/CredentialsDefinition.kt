/*
 * Koin definition that builds Credentials, setting only the client secret and keeping the other
 * defaults.
 */
package app.di2

import app.shop.Credentials
import org.koin.core.definition.Definition
import java.util.UUID

object CredentialsDefinition {
    val instance: Definition<Credentials> = {
        Credentials(
            clientSecret = UUID.fromString("00000000-0000-0000-0000-000000000000")
        )
    }
}
