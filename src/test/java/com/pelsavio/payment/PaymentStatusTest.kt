package com.pelsavio.payment

import app.injection.KoinHolder
import com.pelsavio.payment.adapter.exposer.payWithFIB.PayWithFIB
import com.pelsavio.payment.application.PaymentSDKContentProvider
import com.pelsavio.payment.framework.exposer.payWithFIB.PaymentStatus
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.PaymentServers

@RunWith(RobolectricTestRunner::class)
class PaymentStatusTest {
    private val paymentId = UUID.randomUUID()

    /** Start-up as Android does it, then the stand-in servers, which know the given client. */
    private fun payWithServers(clientId: String, status: String, job: suspend (PayWithFIB) -> Unit) {
        Robolectric.setupContentProvider(PaymentSDKContentProvider::class.java)
        val servers = PaymentServers(clientId, "00000000-0000-0000-0000-000000000000")
        servers.addPayment(paymentId, status)
        KoinHolder.koinApplication.modules(servers.module)
        try {
            runBlocking { job(PayWithFIB()) }
        } finally {
            servers.stop()
        }
    }

    @Test
    fun readsAHeldPaymentsStatusOrNull() = payWithServers("your-client-id", "PAID") {
        assertEquals(PaymentStatus.PAID, it.getPaymentState(paymentId))
        assertNull(it.getPaymentState(UUID.randomUUID()))
    }

    @Test
    fun refusedClientReadsNull() = payWithServers("another-client", "PAID") {
        assertNull(it.getPaymentState(paymentId))
    }

    @Test
    fun cancelledPaymentReadsDeclined() = payWithServers("your-client-id", "UNPAID") {
        // The server sets the held status to DECLINED, which the next read maps by name to
        // PaymentStatus.DECLINED.
        it.cancelPayment(paymentId)
        assertEquals(PaymentStatus.DECLINED, it.getPaymentState(paymentId))
    }
}
