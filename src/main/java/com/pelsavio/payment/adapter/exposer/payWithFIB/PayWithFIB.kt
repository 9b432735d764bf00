/*
 * Provides the SDK's public calls: reading or cancelling a payment by ID, setting one listener,
 * and starting a payment by choosing among the installed FIB apps. Every call goes through a
 * FibPaymentController injected from KoinHolder's shared application, so its modules must already
 * be loaded when a call first reaches the controller. addPaymentListener must run before
 * startPayment.
 */
package com.pelsavio.payment.adapter.exposer.payWithFIB

import android.util.Log
import app.injection.KoinHolder
import app.repository.AppsRepository
import app.selection.AvailableAppsCallback
import app.selection.FibPaymentController
import app.selection.ListenerAlreadySetException
import app.selection.ListenerNotSetException
import com.pelsavio.payment.framework.exposer.payWithFIB.PaymentListener
import com.pelsavio.payment.framework.exposer.payWithFIB.PaymentStatus
import deeplink.FibAppLinkParser
import payment.AppSelectionListener
import transaction.TransactionStatusRepository
import java.util.UUID

public class PayWithFIB {
    /**
     * Resolved on the first read of value, not at construction, so creating PayWithFIB does not by
     * itself resolve anything.
     */
    val koinService: Lazy<FibPaymentController>

    init {
        koinService = KoinHolder.koinApplication.koin.inject<FibPaymentController>()
    }

    /**
     * Converts the stored status type to PaymentStatus by enum name; any failure, including a name
     * PaymentStatus lacks, is logged and returns null.
     */
    public suspend fun getPaymentState(paymentID: UUID): PaymentStatus? {
        return try {
            val transactionDataSource = koinService.value.transactionDataSource
            PaymentStatus.valueOf(transactionDataSource.getTransactionStatus(paymentID).paymentStatusType.name)
        } catch (e: Throwable) {
            Log.e(null, "error while trying to get payment status", e)
            null
        }
    }

    /**
     * Cancels by calling authenticateAndCancel with the ID as a string; errors are only logged,
     * so the caller gets no failure signal.
     */
    public suspend fun cancelPayment(paymentID: UUID) {
        try {
            val transactionDataSource = koinService.value.transactionDataSource as TransactionStatusRepository
            transactionDataSource.transactionData.authenticateAndCancel(paymentID.toString())
        } catch (e: Throwable) {
            Log.e(null, "error while trying to cancel payment", e)
        }
    }

    /**
     * Keeps a single listener wrapped in AppSelectionListener; a second call throws instead of
     * replacing the first.
     */
    public fun addPaymentListener(listener: PaymentListener) {
        if (koinService.value.listener == null) {
            koinService.value.listener = AppSelectionListener(
                listener
            )
        } else {
            throw ListenerAlreadySetException()
        }
    }

    public fun startPayment(apps: List<String>) {
        val controller = koinService.value
        val fibAppLinks = apps.map(FibAppLinkParser::parseAppLink)
        if (controller.listener != null) {
            val appsRepository = controller.fibAppStarter
            val notifier = AvailableAppsCallback(controller)
            val installedPackages = appsRepository.appsDataSource.androidFIBAppsData.availableFIBAppsFinder
                .filterInstalledFibApps(ArrayList(fibAppLinks.map { it.appPackage }))
            // keep the app links whose package is installed, in the order of the installed packages
            val installedApps = installedPackages.mapNotNull { packageName ->
                fibAppLinks.firstOrNull { it.appPackage == packageName }
            }
            // Tags each payment path for the SDK; how many apps remain decides the action below.
            val selectableApps = AppsRepository.withSdkFlag(ArrayList(installedApps))
            when (selectableApps.size) {
                // Example: with two links and neither installed, the count is zero; the link typed
                // personal is opened in the store, and if no link has that type, nothing happens.
                0 -> {
                    // no usable app installed: offer the personal app in the store
                    val personalApp = fibAppLinks.firstOrNull { it.name == "personal" }
                    if (personalApp != null) {
                        appsRepository.appsDataSource.androidFIBAppsData.openInPlayStore(personalApp.appPackage)
                    }
                }
                1 -> {
                    val app = selectableApps.first()
                    appsRepository.appsDataSource.androidFIBAppsData.openPaymentApp(app.appPackage, app.onlinePaymentPath)
                }
                // several apps available: let the listener choose
                else -> notifier.invoke(selectableApps)
            }
        } else {
            throw ListenerNotSetException()
        }
    }

}
