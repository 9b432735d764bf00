/*
 * Name and drawable shown for one row of the app chooser.
 */
package app.widget

import android.graphics.drawable.Drawable

class AppListItem(val name: String, val drawable: Drawable)
