package com.lanvitia.android.ui.views

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets this text's compound drawables; one without bounds gets its intrinsic size. */
fun TextView.setRelativeDrawables(start: Drawable? = null, top: Drawable? = null, end: Drawable? = null, bottom: Drawable? = null) {
    listOfNotNull(start, top, end, bottom).filter { it.bounds.isEmpty }.forEach { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
    setCompoundDrawablesRelative(start, top, end, bottom)
}
