/*
 * Describes one notification channel: its identifier, title string resource and importance level.
 */
package jb

import androidx.annotation.StringRes
import org.jetbrains.annotations.NonNls

data class NotificationGroup(
  @NonNls val channelId: String,
  @StringRes val title: Int,
  val importance: Int,
)
