/*
 * Holds client-credentials grant parameters; only the client secret lacks a default.
 */
package app.shop

import java.util.UUID

data class Credentials(
    val grantType: String = "client_credentials",
    val clientSecret: UUID,
    val clientId: String = "your-client-id",
)
