package com.lanvitia.android.extensions

import android.view.MenuItem

/** Shows the menu item only when [visible] is true (null hides it). */
fun MenuItem.setVisible(visible: Boolean?) {
    isVisible = visible == true
}

fun MenuItem.hide() = setVisible(false)

fun MenuItem.setVisibleIf(visible: Boolean) = setVisible(visible)
