package styles

import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.button.MaterialButton

private val OUTLINE_COLOR = Color.rgb(0x42, 0x42, 0x42)

/** The outlined look of a button that offers a plain action (the block list's Block). */
fun MaterialButton.setOutlinedStyle() {
    setBackgroundResource(0)
    strokeColor = ColorStateList.valueOf(OUTLINE_COLOR)
    strokeWidth = resources.displayMetrics.density.toInt()
    setTextColor(OUTLINE_COLOR)
}
