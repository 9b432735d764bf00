/*
 * Holds an app's name, payment link and package name.
 */
package model

data class FIBAppEntity(
    val name: String,
    val onlinePaymentPath: String,
    val appPackage: String,
)
