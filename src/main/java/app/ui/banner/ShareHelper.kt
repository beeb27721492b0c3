package app.ui.banner

import android.content.Context

/** Theme colour helpers under the name their callers use. */
object ShareHelper {
    @JvmStatic fun getThemeColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun resolveColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun getColor(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
    @JvmStatic fun colorFromAttr(context: Context, attr: Int) = ThemeColors.resolveColor(context, attr)
}
