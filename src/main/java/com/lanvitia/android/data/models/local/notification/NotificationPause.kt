package com.lanvitia.android.data.models.local.notification

import androidx.annotation.StringRes
import com.lanvitia.app.R

/**
 * How long push notifications are paused. [hours] is what the server takes (0 unpauses); [label] is
 * the choice shown in the settings' pause sheet, null for the two values that are no choice.
 */
enum class NotificationPause(val hours: Int?, @StringRes val label: Int?) {
    NULL(null, null),
    UNPAUSE(0, null),
    ONE_HOUR(1, R.string.pause_one_hour),
    EIGHT_HOURS(8, R.string.pause_eight_hours),
    ONE_DAY(24, R.string.pause_one_day),
    ONE_WEEK(168, R.string.pause_one_week),
}
