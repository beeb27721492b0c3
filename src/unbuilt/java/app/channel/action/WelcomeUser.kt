package app.channel.action

import com.lanvitia.android.data.models.local.channel.UserInChannel
import mvi.ChannelEvent

/**
 * A ChannelEvent naming the user to welcome.
 */
data class WelcomeUser(
    val user: UserInChannel
) : ChannelEvent
