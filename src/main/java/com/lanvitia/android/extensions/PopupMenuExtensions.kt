package com.lanvitia.android.extensions

import android.view.View
import android.widget.PopupMenu

/** Shows a popup menu anchored to this view, set up by [setUp] (the saved replays' menu). */
fun View.popUpMenu(setUp: PopupMenu.() -> Unit) = PopupMenu(context, this).apply(setUp).show()

/** Shows this menu item only when [visible]. */
fun android.view.MenuItem.showIf(visible: Boolean) {
    isVisible = visible
}
