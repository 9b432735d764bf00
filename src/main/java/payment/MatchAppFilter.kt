/*
 * Callback that passes onMatch the first listed app whose package contains the given app's name,
 * and does nothing when none matches.
 */
package payment

import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp
import model.FIBAppEntity

class MatchAppFilter(
    private val apps: List<FIBAppEntity>,
    private val onMatch: (FIBAppEntity) -> Unit,
): (FIBApp) -> Unit {
    override fun invoke(app: FIBApp) {
        apps.firstOrNull { it.appPackage.contains(app.name) }?.also { onMatch(it) }
    }
}
