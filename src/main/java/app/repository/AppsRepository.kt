/*
 * Exposes the apps data source, plus a helper that tags payment paths for the SDK.
 */
package app.repository

import data.FibAppsRepository
import model.FIBAppEntity

class AppsRepository(
    val appsDataSource: FibAppsRepository) {

    companion object {

        fun withSdkFlag(apps: ArrayList<FIBAppEntity>): ArrayList<FIBAppEntity> {

            val dataMappedWithFlag = apps.map {
                // Appends the flag without checking the path, so "x?id=1" becomes
                // "x?id=1&payment-sdk=true", and the input list is left unchanged.
                it.copy(onlinePaymentPath = it.onlinePaymentPath + "&payment-sdk=true")
            }

            return ArrayList(dataMappedWithFlag)
        }
    }
}
