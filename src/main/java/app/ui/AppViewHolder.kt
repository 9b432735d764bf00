/*
 * Holds one chooser row's views: a title label found once at creation, and a background view
 * looked up again on every bind.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsavio.payment.R

internal class AppViewHolder(private val rootView: View): RecyclerView.ViewHolder(rootView) {

    val titleLabel: TextView = rootView.findViewById(R.id.labelTitle)

    fun bindBackground(drawable: Drawable) {
        rootView.findViewById<View>(R.id.viewBackground).background = drawable
    }
}
