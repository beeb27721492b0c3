/*
 * Banner event for a block notice, with a flag for a following report confirmation.
 */
package app.channel.action

import com.lanvitia.android.user.model.User
import viewmodel.BannerEvent as ChannelEvent

data class ShowBlockedFromChannel(
  val user: User,
  val showReportConfirmationAfter: Boolean
) : ChannelEvent
