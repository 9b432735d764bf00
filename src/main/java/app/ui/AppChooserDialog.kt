/*
 * Shows the available apps in a list dialog, where a row tap dismisses the dialog and forwards
 * that row's item through the given forwarder.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.widget.AppListItem
import app.widget.ItemClickForwarder

internal class AppChooserDialog(context: Context, availableApps: ArrayList<AppListItem>, val onAppSelected: ItemClickForwarder) : Dialog(context) {

    /**
     * Passes this dialog to the click listener so that a tap can both dismiss it and call
     * onAppSelected.
     */
    private val adapter = AppsAdapter(availableApps, DialogItemClickListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.pelsavio.payment.R.layout.layout_dialog)

        // The list view exists only after setContentView, so the adapter is attached here rather
        // than at construction.
        findViewById<RecyclerView>(com.pelsavio.payment.R.id.root).also {
            it.adapter = adapter
        }
    }
}
