package app.backchannel.action

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import viewmodel.BannerEvent

// EVENTS
data class ShowBlockWarning(val blockedUsers: List<ChatMember>) : BannerEvent
