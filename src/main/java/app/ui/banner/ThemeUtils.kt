package app.ui.banner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import id.NavigationUtils

/** Theme lookups under the names their callers use; the work is [ThemeColors]'. */
object ThemeUtils {
    @JvmStatic fun resolveColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun attr(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun getColorFromAttr(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun getColorByAttr(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun getAttrColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)
    @JvmStatic fun resolveDrawable(context: Context, attr: Int): Drawable? = NavigationUtils.resolveDrawable(context, attr)
}
