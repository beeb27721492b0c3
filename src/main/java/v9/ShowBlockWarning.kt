/*
 * BannerEvent holding a list of ChatMember entries; equality compares the lists element by
 * element.
 */
package v9

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import viewmodel.BannerEvent

data class ShowBlockWarning(val blockedUsers: List<ChatMember>) : BannerEvent
