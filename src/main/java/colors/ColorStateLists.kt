package colors

import android.content.res.ColorStateList

/** A colour state list holding this one colour for every state. */
fun Int.colorStateListOf(): ColorStateList = ColorStateList.valueOf(this)

@JvmName("colorStateListOfColor")
fun colorStateListOf(color: Int): ColorStateList = ColorStateList.valueOf(color)
