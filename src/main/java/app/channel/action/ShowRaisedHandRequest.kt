/*
 * Event carrying one UserInChannel; data class equality compares that user.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent
import com.lanvitia.android.data.models.local.channel.UserInChannel

data class ShowRaisedHandRequest(val user: UserInChannel) : ChannelEvent
