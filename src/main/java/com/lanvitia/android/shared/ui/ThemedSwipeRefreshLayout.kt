/*
 * Swipe-refresh layout whose progress spinner takes one color from the theme's
 * swipeRefreshProgressColor attribute, set at construction.
 */
package com.lanvitia.android.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.banner.ShareHelper
import com.lanvitia.app.R

class ThemedSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {
    init {
        setColorSchemeColors(
            ShareHelper.getThemeColor(context, R.attr.swipeRefreshProgressColor),
        )
    }
}
