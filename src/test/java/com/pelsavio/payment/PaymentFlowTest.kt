/*
 * Exercises how PayWithFIB picks what to open for a list of app links, using a listener that
 * records the apps it is offered and the starter it is given instead of showing any UI. The tests
 * walk the device from no payment app installed, to an app with no launcher, to one installed app,
 * to two, reading after each startPayment which activity, if any, was started.
 */
package com.pelsavio.payment

import android.content.Intent
import android.content.pm.PackageInfo
import app.selection.ListenerAlreadySetException
import app.selection.ListenerNotSetException
import com.pelsavio.payment.adapter.exposer.payWithFIB.PayWithFIB
import com.pelsavio.payment.application.PaymentSDKContentProvider
import com.pelsavio.payment.framework.exposer.payWithFIB.PaymentListener
import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {
    /**
     * Stays null until the listener is called, so a null here later shows the listener was
     * bypassed; selector keeps the starter so the test can choose an app afterwards.
     */
    private var shownApps: List<FIBApp>? = null
    private lateinit var selector: (FIBApp) -> Unit
    private val listener = object : PaymentListener {
        override fun moreThanOneApp(availableApps: List<FIBApp>, appStarter: (FIBApp) -> Unit) {
            shownApps = availableApps
            selector = appStarter
        }
    }
    private lateinit var payWithFIB: PayWithFIB
    private val links = listOf(appLink("business", "7"), appLink("personal", "7"))

    @Before
    fun startUp() {
        Robolectric.setupContentProvider(PaymentSDKContentProvider::class.java)
        payWithFIB = PayWithFIB()
    }

    /**
     * Pops the next recorded start, so each call consumes one, and null means nothing was started
     * since the last read.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun keepsOneListenerAndNeedsIt() {
        // Starting before any listener is added throws; the listener is then held wrapped, its
        // callback reachable through the Koin-held controller, and adding even the same listener
        // again throws.
        assertThrows(ListenerNotSetException::class.java) { payWithFIB.startPayment(links) }
        payWithFIB.addPaymentListener(listener)
        assertSame(listener, payWithFIB.koinService.value.listener?.callback)
        assertThrows(ListenerAlreadySetException::class.java) { payWithFIB.addPaymentListener(listener) }
    }

    @Test
    fun opensTheStoreTheOnlyAppOrTheListener() {
        payWithFIB.addPaymentListener(listener)

        // With nothing installed the Play Store page for com.pelsavio.personal is expected to
        // open.
        payWithFIB.startPayment(links)
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.pelsavio.personal", store.dataString)
        // A lone business link, with nothing installed, is expected to start nothing at all.
        payWithFIB.startPayment(links.take(1))
        assertNull(nextStarted())
        // installed, but with no launcher activity to open
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also { it.packageName = "com.pelsavio.corporate" })
        // A package with no launcher activity counts as not openable, so nothing starts.
        payWithFIB.startPayment(listOf(appLink("corporate", "7")))
        assertNull(nextStarted())

        installApp("com.pelsavio.business")
        payWithFIB.startPayment(links)
        val app = nextStarted()!!
        assertEquals("com.pelsavio.business", app.component?.packageName)
        assertEquals("https://pay.example/pay?id=7&apn=com.pelsavio.business&payment-sdk=true", app.dataString)
        // With business the only installed app it opens directly, carrying its own apn, and the
        // listener is never called.
        assertNull(shownApps)

        installApp("com.pelsavio.personal")
        payWithFIB.startPayment(links)
        // With both installed nothing starts until a choice: the listener gets both apps in link
        // order, business first, and calling the kept starter opens the chosen one.
        assertNull(nextStarted())
        assertEquals(listOf(FIBApp("business"), FIBApp("personal")), shownApps)
        selector(FIBApp("personal"))
        val chosen = nextStarted()!!
        assertEquals("com.pelsavio.personal", chosen.component?.packageName)
        assertEquals("https://pay.example/pay?id=7&apn=com.pelsavio.personal&payment-sdk=true", chosen.dataString)
    }
}
