/*
 * Maps a clicked row index to its item and hands that item to the click handler.
 */
package app.widget

class ItemClickForwarder(
    private val items: List<AppListItem>,
    private val onItemClick: ((AppListItem) -> Unit)
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val clickedItem = items[index]
        onItemClick.invoke(clickedItem)
    }
}
