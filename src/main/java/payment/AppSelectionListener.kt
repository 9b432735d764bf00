/*
 * Wraps the app's PaymentListener, which is told when several payment apps can be chosen.
 */
package payment

import com.pelsavio.payment.framework.exposer.payWithFIB.PaymentListener

class AppSelectionListener(val callback: PaymentListener)
