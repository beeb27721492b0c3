package styling

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button
import app.ui.banner.ShareHelper
import com.lanvitia.app.R

/** The follow call to action: filled with the theme's primary color. */
fun Button.applyFollowStyle() {
    backgroundTintList = ColorStateList.valueOf(ShareHelper.getThemeColor(context, R.attr.colorPrimary))
    setTextColor(ShareHelper.getThemeColor(context, R.attr.colorOnPrimary))
}

/** Following or requested: no fill, text in the theme's primary color. */
fun Button.applyFollowingStyle() {
    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    setTextColor(ShareHelper.getThemeColor(context, R.attr.colorPrimary))
}
