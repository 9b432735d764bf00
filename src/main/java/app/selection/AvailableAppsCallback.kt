/*
 * Reports several available apps to the listener and launches whichever one the user then selects.
 */
package app.selection

import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp
import model.FIBAppEntity
import payment.MatchAppFilter

class AvailableAppsCallback(private val controller: FibPaymentController): Function1<List<FIBAppEntity>, Unit> {

    override fun invoke(availableApps: List<FIBAppEntity>) {
        // The listener sees only names, while the filter receives the full entities, whose package
        // and payment path drive the launch.
        controller.listener?.callback?.moreThanOneApp(availableApps.map { FIBApp(it.name) }, MatchAppFilter(availableApps) {
            /*handle app selection*/
            controller.fibAppStarter.appsDataSource.androidFIBAppsData.openPaymentApp(it.appPackage, it.onlinePaymentPath)
        })
    }
}
