/*
 * Narrows a list of package names to those installed on this device, keeping input order and
 * duplicates; for example, [a, b, a] with only a installed yields [a, a].
 */
package app.fib

import android.content.pm.PackageManager
import android.util.Log

class FibAppsFinder(private val packageManager: PackageManager) {

     fun filterInstalledFibApps(allAppPackages: ArrayList<String>): ArrayList<String> {

        val fibPackages = arrayListOf<String>()
        for (appPackage in allAppPackages) {
            var installed: Boolean = false

            try {
                // getPackageInfo throws when the package isn't installed, so reaching the next
                // line proves it is.
                packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES)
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
