/*
 * Banner event to show sharing for a club, with a required source location.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.BannerEvent as ChannelEvent

data class ShowShareClub(
  val club: Club,
  val sourceLocation: SourceLocation
) : ChannelEvent
