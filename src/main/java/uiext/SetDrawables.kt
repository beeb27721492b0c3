package uiext

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets this text's compound drawables at the start/top/end/bottom, keeping the bounds they have. */
fun TextView.setDrawables(start: Drawable? = null, top: Drawable? = null, end: Drawable? = null, bottom: Drawable? = null) =
    setCompoundDrawablesRelative(start, top, end, bottom)
