/*
 * Describes one available app by name. FIBButton lowercases this name to choose the app's gradient
 * and label.
 */
package com.pelsavio.payment.framework.exposer.payWithFIB.model

data class FIBApp(
    val name: String,
)
