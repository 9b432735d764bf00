/*
 * Checks what setting up PaymentSDKContentProvider leaves behind: Koin started with the aggregated
 * modules, PayWithFIB's controller built on the repository-backed data source and a launcher
 * holding the provider's own context, and a provider that refuses data calls.
 */
package com.pelsavio.payment

import android.net.Uri
import app.injection.ModuleAggregator
import com.pelsavio.payment.adapter.exposer.payWithFIB.PayWithFIB
import com.pelsavio.payment.application.PaymentSDKContentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import provider.ProviderNotSupportedException
import transaction.TransactionStatusRepository

@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    @Test
    fun providerLoadsEveryModuleAndServesNoData() {
        val provider = Robolectric.setupContentProvider(PaymentSDKContentProvider::class.java)

        // Each group is deduplicated before counting, so a module listed twice in one group counts
        // once; six are expected.
        assertEquals(6, ModuleAggregator().allModules.sumOf { (it as List<*>).toSet().size })
        val controller = PayWithFIB().koinService.value
        assertTrue(controller.transactionDataSource is TransactionStatusRepository)
        val launcher = controller.fibAppStarter.appsDataSource.androidFIBAppsData
        assertSame(provider.context, launcher.context)
        // An uninstalled package is filtered out, so the finder is wired to a live package
        // manager.
        assertTrue(launcher.availableFIBAppsFinder.filterInstalledFibApps(arrayListOf("com.absent.app")).isEmpty())

        val uri = Uri.parse("content://com.pelsavio.payment.sdk-provider/payments")
        // Query and insert both throw ProviderNotSupportedException, whatever the uri.
        assertThrows(ProviderNotSupportedException::class.java) { provider.query(uri, null, null, null, null) }
        assertThrows(ProviderNotSupportedException::class.java) { provider.insert(uri, null) }
    }
}
