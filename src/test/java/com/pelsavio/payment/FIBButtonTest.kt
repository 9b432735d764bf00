/*
 * Drives the pay button end to end under Robolectric: with two payment apps installed, starting a
 * payment with two links is expected to show a chooser dialog listing both, and tapping a row to
 * close it and open the tapped app. The provider is set up first, as at app start, so the
 * library's modules are loaded before the button is built. The main looper is idled so that posted
 * work, such as showing the dialog, has run before the dialog is read.
 */
package com.pelsavio.payment

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsavio.payment.application.PaymentSDKContentProvider
import com.pelsavio.payment.widget.FIBButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FIBButtonTest {

    @Test
    fun chooserShowsBothAppsAndOpensTheTappedOne() {
        Robolectric.setupContentProvider(PaymentSDKContentProvider::class.java)
        installApp("com.pelsavio.personal")
        installApp("com.pelsavio.business")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = FIBButton(activity).also { activity.setContentView(it) }
        assertEquals("Pay", (button.getChildAt(0) as TextView).text)

        // Both links pay payment 9 and name their app by the apn parameter, so one row is expected
        // per installed app, in link order.
        button.startPayment(listOf(appLink("personal", "9"), appLink("business", "9")))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.root)
        // Each title is "Buy with" and the app name with its first letter raised: personal gives
        // "Buy with Personal".
        assertEquals(listOf("Buy with Personal", "Buy with Business"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.labelTitle).text })

        rows.getChildAt(1).performClick()
        assertFalse(dialog.isShowing)
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals("com.pelsavio.business", opened.component?.packageName)
        // The opened data is the inner link decoded (id=9), then the outer
        // &apn=com.pelsavio.business, then &payment-sdk=true.
        assertEquals("https://pay.example/pay?id=9&apn=com.pelsavio.business&payment-sdk=true", opened.dataString)
    }
}
