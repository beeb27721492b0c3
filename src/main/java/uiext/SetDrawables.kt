package uiext

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets this text's compound drawables at the start/top/end/bottom, keeping the bounds they have. */
fun TextView.setDrawables(start: Drawable? = null, top: Drawable? = null, end: Drawable? = null, bottom: Drawable? = null) =
    setCompoundDrawablesRelative(start, top, end, bottom)

/** Clears the drawable at the end of this text (the member list's moderator badge), keeping the others. */
fun TextView.removeDrawableEnd() = compoundDrawablesRelative.let { setCompoundDrawablesRelative(it[0], it[1], null, it[3]) }
