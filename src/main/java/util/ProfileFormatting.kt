package util

import android.content.Context
import androidx.annotation.AttrRes
import java.text.NumberFormat
import app.ui.banner.ThemeColors

/** A count as the profile shows it, grouped for the locale (e.g. 12,345). */
fun Int.format(): String = NumberFormat.getIntegerInstance().format(this)

/** The colour the theme gives the attribute [attr]. */
fun Context.resolveColor(@AttrRes attr: Int): Int = ThemeColors.resolveColor(this, attr)
