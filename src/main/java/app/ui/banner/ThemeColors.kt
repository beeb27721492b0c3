package app.ui.banner

import android.content.Context
import android.util.TypedValue

/** Colours read from the current theme by attribute. */
object ThemeColors {
    /** The colour the theme gives [attr]; throws IllegalArgumentException when the theme sets none. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        require(context.theme.resolveAttribute(attr, value, true)) { "Theme sets no value for attribute $attr" }
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    @JvmStatic fun resolveAttrColor(context: Context, attr: Int) = resolveColor(context, attr)
    @JvmStatic fun resolveThemeColor(context: Context, attr: Int) = resolveColor(context, attr)
    @JvmStatic fun fromAttr(context: Context, attr: Int) = resolveColor(context, attr)
    @JvmStatic fun colorFromAttr(context: Context, attr: Int) = resolveColor(context, attr)
    @JvmStatic fun getThemeColor(context: Context, attr: Int) = resolveColor(context, attr)
}
