/*
 * Feeds the item list to a RecyclerView, inflating one row layout per holder and wiring each row's
 * click to report its position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widget.AppListItem

internal class AppsAdapter(private val items: ArrayList<AppListItem>, private val clickListener: ((Int) -> Unit)): RecyclerView.Adapter<AppViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return AppViewHolder(LayoutInflater.from(parent.context).inflate(com.pelsavio.payment.R.layout.apps_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) = holder.bindItem(position)

    override fun getItemCount(): Int = items.size

    private fun AppViewHolder.bindItem(position: Int) {
        val item: AppListItem = items[position]
        titleLabel.text = item.name
        bindBackground(item.drawable)

        // Replaces any listener from an earlier bind, and the captured position is the one from
        // bind time.
        itemView.setOnClickListener {
            clickListener.invoke(position)
        }
    }
}
