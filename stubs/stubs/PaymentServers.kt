/*
 * Stand-in for the two outside services the library calls, the auth (token) server and the shop
 * server, for tests and the example only: one okhttp MockWebServer on 127.0.0.1 serving both.
 * The token endpoint issues a fresh bearer token to the one client it was given and refuses any
 * other; the shop endpoints answer only a token it issued, read a held payment's status (404 for a
 * payment it doesn't hold), and cancelling sets a held payment to DECLINED.
 * [module] is a Koin override, loaded after start-up, that builds on the library's own
 * OkHttpClient definition and sends its requests here; it declares the library's definitions that
 * use the client again, so that they are built anew on it even when Koin already built them.
 */
package stubs

import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import network.di.AuthApiDefinition
import network.di.HttpClientDefinition
import network.di.RetrofitBuilderDefinition
import network.di.ShopApiDefinition
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.koin.dsl.module

class PaymentServers(private val clientId: String, private val clientSecret: String) : Dispatcher() {
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val payments = ConcurrentHashMap<String, String>()
    private val server = MockWebServer().also {
        it.dispatcher = this
        it.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    val module = module {
        single<OkHttpClient> {
            HttpClientDefinition.instance(this, it).newBuilder().addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
        }
        single(definition = RetrofitBuilderDefinition.instance)
        single(definition = AuthApiDefinition.instance)
        single(definition = ShopApiDefinition.instance)
    }

    fun addPayment(paymentId: UUID, status: String) {
        payments[paymentId.toString()] = status
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        if (path == "/auth/realms/online-shop/protocol/openid-connect/token" && request.method == "POST") {
            val form = request.body.readUtf8().split('&').associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            if (form != mapOf("grant_type" to "client_credentials", "client_id" to clientId, "client_secret" to clientSecret)) {
                return MockResponse().setResponseCode(401)
            }
            val token = UUID.randomUUID().toString().also { tokens.add(it) }
            return json("""{"access_token":"$token","token_type":"Bearer","expires_in":300}""")
        }
        if ((request.getHeader("Authorization") ?: "").removePrefix("Bearer ") !in tokens) return MockResponse().setResponseCode(401)
        val call = Regex("/payments/([^/]+)/(status|cancel)").matchEntire(path) ?: return MockResponse().setResponseCode(404)
        val paymentId = call.groupValues[1]
        val status = payments[paymentId] ?: return MockResponse().setResponseCode(404)
        return when (request.method + " " + call.groupValues[2]) {
            "GET status" -> json("""{"paymentId":"$paymentId","status":"$status"}""")
            "POST cancel" -> MockResponse().also { payments[paymentId] = "DECLINED" }
            else -> MockResponse().setResponseCode(405)
        }
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)
}
