/*
 * Holds resource ids for an action icon's drawable, description and padding, plus a tint flag that
 * defaults to true.
 */
package app.clicks

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvitia.app.R

data class ActionGlyph(
    @DrawableRes val drawable: Int,
    @StringRes val contentDescription: Int,
    @DimenRes val padding: Int = R.dimen.activity_action_glyph_padding,
    val shouldTint: Boolean = true
)
