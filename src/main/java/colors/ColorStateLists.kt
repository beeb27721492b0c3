package colors

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/** A color state list of this one color for every state. */
fun @receiver:ColorInt Int.colorStateListOf(): ColorStateList = ColorStateList.valueOf(this)

@JvmName("colorStateListOfColor")
fun colorStateListOf(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)
