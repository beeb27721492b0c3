/*
 * Pairs each kind of channel notice with an optional icon resource and an optional text resource
 * for display.
 */
package com.lanvitia.android.ui.channels.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvitia.app.R

enum class NoticeType(
    @DrawableRes val iconRes: Int?,
    @StringRes val textRes: Int?
) {

    FirstTimeAudience(
        iconRes = R.drawable.ic_mute_notice,
        textRes = R.string.notice_bar_muted
    ),
    /**
     * BlockedUsers is the only entry whose textRes is null.
     */
    BlockedUsers(
        iconRes = R.drawable.ic_blocked,
        textRes = null
    ),
    BadNetwork(
        iconRes = R.drawable.ic_wifi,
        textRes = R.string.poor_connection
    )
}
