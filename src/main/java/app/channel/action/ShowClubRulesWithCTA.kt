/*
 * Banner event showing club rules with a call to action; only fromUser may be null.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.BannerEvent as ChannelEvent

data class ShowClubRulesWithCTA(
  val club: Club,
  val fromUser: Int?,
  val sourceLocation: SourceLocation
) : ChannelEvent
