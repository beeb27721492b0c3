package v9

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import y4.BannerEvent

/**
 * Equality compares blockedUsers element by element, including order.
 */
data class ShowBlockWarning(val blockedUsers: List<ChatMember>) : BannerEvent
