/*
 * Maps a clicked row index to its item and hands that item to the click handler.
 */
package app.widget

import com.pelsavio.payment.framework.exposer.payWithFIB.model.FIBApp

class ItemClickForwarder(
    private val items: List<FIBApp>,
    private val onItemClick: ((FIBApp) -> Unit)
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val clickedItem = items[index]
        onItemClick.invoke(clickedItem)
    }
}
