/*
 * Suspends while the button's payment helper starts payment with the given apps.
 */
package app.widget

import com.pelsavio.payment.widget.FIBButton

suspend fun startPaymentCoroutine(button: FIBButton, apps: List<String>) {
    button.payWithFib.startPayment(apps)
}
