/*
 * Used only for its startup hook: when Android creates the provider, it configures the shared Koin
 * application with a silent logger, every module from ModuleAggregator and the Android context.
 * Every data operation throws ProviderNotSupportedException.
 */
package com.pelsavio.payment.application

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.database.Cursor
import app.injection.KoinHolder
import app.injection.ModuleAggregator
import provider.ProviderNotSupportedException
import org.koin.android.ext.koin.androidContext
import org.koin.core.logger.EmptyLogger
import org.koin.core.module.Module

public class PaymentSDKContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // Throws instead of continuing without the context that Koin is given below.
        val localContext = context ?: throw Exception("context shouldn't be null")
        KoinHolder.koinApplication.run {
            logger(EmptyLogger())
            // Flattens the grouped module lists from allModules into one list for registration.
            modules((ModuleAggregator().allModules as List<List<Module>>).flatten())
            androidContext(localContext)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw ProviderNotSupportedException()
    }

    override fun getType(uri: Uri): String? {
        throw ProviderNotSupportedException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw ProviderNotSupportedException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw ProviderNotSupportedException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw ProviderNotSupportedException()
    }
}
