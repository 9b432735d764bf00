/*
 * The library run as an app would run it, under Robolectric (the Android host here) and against
 * the stand-in servers of stubs/: mvn -q test -Dtest=PaymentExample
 */
package example

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.injection.KoinHolder
import com.pelsavio.payment.R
import com.pelsavio.payment.appLink
import com.pelsavio.payment.application.PaymentSDKContentProvider
import com.pelsavio.payment.installApp
import com.pelsavio.payment.widget.FIBButton
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.PaymentServers

@RunWith(RobolectricTestRunner::class)
class PaymentExample {

    @Test
    fun payWithTheButton() {
        // Android's part: the provider at app start, two payment apps on the device, an Activity.
        Robolectric.setupContentProvider(PaymentSDKContentProvider::class.java)
        installApp("com.pelsavio.personal")
        installApp("com.pelsavio.business")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The outside servers: the stand-in, holding one unpaid payment.
        val servers = PaymentServers("your-client-id", "00000000-0000-0000-0000-000000000000")
        val paymentId = UUID.randomUUID()
        servers.addPayment(paymentId, "UNPAID")
        KoinHolder.koinApplication.modules(servers.module)

        // The app's part: the pay button, the links the shop gave, and a tap on the second row.
        val button = FIBButton(activity).also { activity.setContentView(it) }
        button.startPayment(listOf(appLink("personal", "$paymentId"), appLink("business", "$paymentId")))
        shadowOf(Looper.getMainLooper()).idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.root)
        println("chooser rows: " + (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.labelTitle).text })
        rows.getChildAt(1).performClick()
        val opened = shadowOf(activity.application).nextStartedActivity
        println("opened: ${opened.component?.packageName} with ${opened.dataString}")

        runBlocking {
            println("status: ${button.checkPaymentState(paymentId)}")
            button.cancelPayment(paymentId)
            println("status after cancelPayment: ${button.checkPaymentState(paymentId)}")
        }
        servers.stop()
    }
}
