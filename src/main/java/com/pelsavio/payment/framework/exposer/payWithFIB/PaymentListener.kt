/*
 * Implemented by the app: called with the installed apps' names when more than one can pay, and a
 * starter that opens the one chosen.
 */
package com.pelsavio.payment.framework.exposer.payWithFIB

import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp

interface PaymentListener {
    fun moreThanOneApp(availableApps: List<FIBApp>, appStarter: (FIBApp) -> Unit)
}
