/*
 * The device's part for tests and the example: payment apps installed on Robolectric's package
 * manager, and the encoded app links that a shop server hands out for them.
 */
package com.pelsavio.payment

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun installApp(packageName: String) {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.installPackage(PackageInfo().also { it.packageName = packageName })
    val launcher = ComponentName(packageName, "$packageName.MainActivity")
    packageManager.addActivityIfNotPresent(launcher)
    packageManager.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).also { it.addCategory(Intent.CATEGORY_LAUNCHER) })
}

/** A link for the app com.pelsavio.<appType> that pays the payment at https://pay.example/pay?id=<paymentId>. */
fun appLink(appType: String, paymentId: String) =
    "https://links.example/?link=" + Uri.encode("https://pay.example/pay?id=$paymentId") + "&apn=com.pelsavio.$appType"
