/*
 * A data-class event carrying one UserInChannel; copy and equality are based on that single field.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent as ChannelEvent

data class WelcomeUser(
    val user: UserInChannel
) : ChannelEvent
