/*
 * Narrows a list of package names to those installed on this device, keeping input order and
 * duplicates; for example, [a, b, a] with only a installed yields [a, a].
 */
package app.fib

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

class FibAppsFinder(private val packageManager: PackageManager) {

     fun filterInstalledFibApps(allAppPackages: ArrayList<String>): ArrayList<String> {

        var fibPackages = arrayListOf<String>()
        for (appPackage in allAppPackages) {
            var installed: Boolean = false

            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage(appPackage)

                // getPackageInfo throws when the package isn't installed, so reaching the next
                // line proves it is; the intent only carries the package name here.
                packageManager.getPackageInfo(intent.`package`!!, PackageManager.GET_ACTIVITIES)
                installed = true
            } catch (e: Exception) {
                Log.e(null, "Couldn't find fib app")
                installed = false
            }

            if (installed) fibPackages.add(appPackage)

        }

        return fibPackages
    }


}
