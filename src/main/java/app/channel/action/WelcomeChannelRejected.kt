/*
 * An event carrying one UserInChannel; its equality follows that user's own equals.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent as ChannelEvent

data class WelcomeChannelRejected(
    val user: UserInChannel
) : ChannelEvent
