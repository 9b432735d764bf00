/*
 * Opens other apps: the Play Store listing for a package, or a package's launcher activity with a
 * payment URL set as its data (nothing, when the package has none), both started from the
 * injected context.
 */
package app.fib

import android.content.Context
import android.content.Intent
import android.net.Uri

class FibAppLauncher constructor(val availableFIBAppsFinder: FibAppsFinder, val context: Context) {

    fun openInPlayStore(appPackage: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
        intent.setPackage("com.android.vending")
        context.startActivity(intent)
    }

    fun openPaymentApp(appPackage: String, onlinePaymentURL: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(appPackage)

        if (intent != null) {
            intent.data = Uri.parse(onlinePaymentURL)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clear-task with new-task starts the app in a fresh task, dropping any of its
            // activities already open, and lets a non-activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
