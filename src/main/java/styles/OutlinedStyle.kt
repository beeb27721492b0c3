package styles

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.lanvitia.app.R

/** The outlined look of a button that offers a plain action (the block list's Block), in the glyphs' grey of the theme. */
fun MaterialButton.setOutlinedStyle() {
    val outlineColor = ContextCompat.getColor(context, R.color.glyph_tint)
    setBackgroundResource(0)
    strokeColor = ColorStateList.valueOf(outlineColor)
    strokeWidth = resources.displayMetrics.density.toInt()
    setTextColor(outlineColor)
}
