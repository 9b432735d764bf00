/*
 * Builds the shared OkHttpClient, restricted to HTTP/1.1 so no HTTP/2 connections are negotiated.
 */
package network.di

import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.core.definition.Definition

object HttpClientDefinition {
    val instance: Definition<OkHttpClient> = {
        OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
    }
}
