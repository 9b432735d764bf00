/*
 * A payment button view that inflates its own layout and registers itself as the PaymentListener
 * of a PayWithFIB instance it owns. startPayment launches startPaymentCoroutine on a main-thread
 * scope. checkPaymentState and cancelPayment suspend and delegate to that same PayWithFIB. When
 * moreThanOneApp is called back, the view builds one labelled, colour-coded item per app and shows
 * an AppChooserDialog that receives the apps and appStarter.
 */
package com.pelsavio.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelsavio.payment.R
import com.pelsavio.payment.adapter.exposer.payWithFIB.PayWithFIB
import com.pelsavio.payment.framework.exposer.payWithFIB.PaymentListener
import com.pelsavio.payment.framework.exposer.payWithFIB.PaymentStatus
import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp
import app.ui.AppChooserDialog
import app.widget.AppListItem
import app.widget.ItemClickForwarder
import app.widget.startPaymentCoroutine
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FIBButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentListener {
    internal val payWithFib: PayWithFIB = PayWithFIB()

    /**
     * SupervisorJob stops one failed payment coroutine from cancelling the scope, so later
     * startPayment calls can still launch. Main runs the coroutines on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_pay_button, this, true).apply {
                background =
                    context.resources.getDrawable(R.drawable.drawable_gradient_personal, null)
            }
        // Registering in init makes this view the listener before any startPayment call can run.
        payWithFib.addPaymentListener(this)
    }

    fun startPayment(
        apps: List<String>,
    ) {
        scope.launch { startPaymentCoroutine(this@FIBButton, apps) }
    }

    suspend fun checkPaymentState(paymentID: UUID): PaymentStatus? {
        return payWithFib.getPaymentState(paymentID)
    }

    suspend fun cancelPayment(paymentID: UUID) {
        payWithFib.cancelPayment(paymentID)
    }

    override fun moreThanOneApp(
        availableApps: List<FIBApp>,
        appStarter: (FIBApp) -> Unit,
    ) {
        val listItems =
            availableApps.map {
                // Matching is case-insensitive: "Business" and "BUSINESS" both pick the business
                // gradient, and any other name falls back to personal.
                val lowercaseName = it.name.lowercase()
                val drawableRes =
                    when (lowercaseName) {
                        "business" -> R.drawable.drawable_gradient_business
                        "corporate" -> R.drawable.drawable_gradient_corporate
                        else -> R.drawable.drawable_gradient_personal
                    }
                val drawable =
                    context.resources.getDrawable(drawableRes, null)
                // Example: "CORPORATE" becomes "corporate", then "Corporate" once its first
                // character is title-cased, and that word fills the placeholder.
                val label = String.format(
                    context.getString(R.string.buy_with_fib_place_holder),
                    lowercaseName.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                    },
                )
                AppListItem(
                    label,
                    drawable,
                )
            }
        // listItems keeps the order of availableApps, and both lists are handed to the dialog
        // together with appStarter.
        AppChooserDialog(context, ArrayList(listItems), ItemClickForwarder(availableApps, appStarter)).also {
            with(it) {
                create()
                show()
            }
        }
    }
}
