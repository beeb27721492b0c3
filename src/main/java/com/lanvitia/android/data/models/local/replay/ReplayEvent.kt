/*
 * Defines a closed set of replay events as a kotlinx.serialization sealed hierarchy, so each
 * annotated subclass can be encoded and decoded polymorphically. Most events name a user by Int
 * id, and only AddUser and RemoveUser also carry a ReplaySectionKey.
 */
package com.lanvitia.android.data.models.local.replay

import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.channel.UserInChannel
import kotlinx.serialization.Serializable

@Serializable
sealed class ReplayEvent {
    @Serializable
    data class AddUser(val sectionKey: ReplaySectionKey, val user: UserInChannel) : ReplayEvent()

    @Serializable
    data class RemoveUser(val sectionKey: ReplaySectionKey, val id: Int) : ReplayEvent()

    @Serializable
    data class Mute(val id: Int) : ReplayEvent()

    @Serializable
    data class Unmute(val id: Int) : ReplayEvent()

    @Serializable
    data class Speak(val id: Int, val duration: Int) : ReplayEvent()

    @Serializable
    data class BecomeModerator(val id: Int) : ReplayEvent()

    @Serializable
    data class BecomePrimarySpeaker(val id: Int) : ReplayEvent()

    @Serializable
    data class LoseMod(val id: Int) : ReplayEvent()

    @Serializable
    data class AddLink(val pinnedLink: PinnedLink) : ReplayEvent()

    /**
     * Removes a link by its String id rather than by the whole PinnedLink.
     */
    @Serializable
    data class RemoveLink(val linkId: String) : ReplayEvent()

    /**
     * Carries the whole user but, unlike AddUser, no section key.
     */
    @Serializable
    data class UpdateUser(val user: UserInChannel) : ReplayEvent()

    @Serializable
    data class SpeakerInCall(val id: Int) : ReplayEvent()

    @Serializable
    data class SpeakerNotInCall(val id: Int) : ReplayEvent()

    // Not serializable; not part of the sealed serializer's subclasses.
    object Unknown : ReplayEvent()
}
