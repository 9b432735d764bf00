/*
 * Reports several available apps to the listener and launches whichever one the user then selects.
 */
package app.selection

import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp
import model.FibAppEntity
import payment.MatchAppFilter

class AvailableAppsCallback(private val controller: FibPaymentController): Function1<List<FibAppEntity>, Unit> {

    override fun invoke(availableApps: List<FibAppEntity>) {
        // The listener sees only names, while the filter receives the full entities, whose package
        // and payment path drive the launch.
        controller.listener.callback.moreThanOneApp(availableApps.map { FIBApp(it.name) }, MatchAppFilter(availableApps) {
            /*handle app selection*/
            controller.fibAppStarter.appsDataSource.appLauncher.launch(it.appPackage, it.onlinePaymentPath)
        })
    }
}
