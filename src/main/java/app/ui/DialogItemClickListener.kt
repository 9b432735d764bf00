/*
 * Dismisses the dialog first, then reports the chosen row to it.
 */
package app.ui

internal class DialogItemClickListener(private val dialog: AppChooserDialog) : Function1<Int, Unit> {
    override fun invoke(row: Int) {
        dialog.dismiss()
        dialog.onAppSelected(row)
    }
}
