package app.backchannel.action

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import mvi.ChannelEvent

// EVENTS
data class ShowBlockWarning(val blockedUsers: List<ChatMember>) : ChannelEvent
