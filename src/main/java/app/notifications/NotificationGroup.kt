/*
 * One notification channel: its id, title string resource and importance level.
 */
package app.notifications

import androidx.annotation.StringRes

data class NotificationGroup(val channelId: String, @StringRes val title: Int, val importance: Int)
