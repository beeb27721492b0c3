package systembars

import android.graphics.Color
import android.util.TypedValue
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/** Lays the window out under transparent system bars; [hasBottomNav] keeps the navigation bar's own colour. */
fun Window.setEdgeToEdge(hasBottomNav: Boolean = false) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
    if (!hasBottomNav) navigationBarColor = Color.TRANSPARENT
}

/** True when the theme's background colour is dark (luminance under one half). */
fun Window.isDarkBackground(): Boolean {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)) return false
    if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) return false
    return ColorUtils.calculateLuminance(value.data) < 0.5
}
