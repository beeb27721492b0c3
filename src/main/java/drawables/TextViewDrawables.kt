package drawables

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Sets the start and end compound drawables (0 clears one), keeping top and bottom empty. */
fun TextView.setStartEndDrawables(@DrawableRes start: Int = 0, @DrawableRes end: Int = 0) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0)
