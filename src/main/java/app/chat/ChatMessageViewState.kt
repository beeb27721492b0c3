/*
 * Pairs one chat message detail with per-viewer flags and channel identifiers, as one entry in the
 * chat list. Equality, hashing and the string form are written by hand over all twelve properties,
 * in the same order, and behave as a data class would.
 */
package app.chat

import app.chat.model.ChatMessageDetail
import following.FollowingStatus

class ChatMessageViewState(
    val messageDetail: ChatMessageDetail,
    val followingStatus: FollowingStatus,
    val isBlocked: Boolean,
    val canBeInvitedAsSpeaker: Boolean,
    val canUserBeRemoved: Boolean,
    val isSelf: Boolean,
    val canDelete: Boolean,
    val isModerator: Boolean,
    val isSpeaker: Boolean,
    val shouldShowSharedMessage: Boolean,
    val channelUrl: String?,
    val channelId: String
) : ChatItem {

    /**
     * Compares every property. Each one also feeds hashCode, so equal states keep equal hashes,
     * which hashed collections rely on.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageViewState) return false

        if (messageDetail != other.messageDetail) return false
        if (followingStatus != other.followingStatus) return false
        if (isBlocked != other.isBlocked) return false
        if (canBeInvitedAsSpeaker != other.canBeInvitedAsSpeaker) return false
        if (canUserBeRemoved != other.canUserBeRemoved) return false
        if (isSelf != other.isSelf) return false
        if (canDelete != other.canDelete) return false
        if (isModerator != other.isModerator) return false
        if (isSpeaker != other.isSpeaker) return false
        if (shouldShowSharedMessage != other.shouldShowSharedMessage) return false
        if (channelUrl != other.channelUrl) return false
        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageDetail.hashCode()
        result = 31 * result + followingStatus.hashCode()
        // Each Boolean adds 1 or 0 after the running hash is multiplied by 31. For example, if
        // isBlocked is true, this step yields 31 * result + 1.
        result = 31 * result + (if (isBlocked) 1 else 0)
        result = 31 * result + (if (canBeInvitedAsSpeaker) 1 else 0)
        result = 31 * result + (if (canUserBeRemoved) 1 else 0)
        result = 31 * result + (if (isSelf) 1 else 0)
        result = 31 * result + (if (canDelete) 1 else 0)
        result = 31 * result + (if (isModerator) 1 else 0)
        result = 31 * result + (if (isSpeaker) 1 else 0)
        result = 31 * result + (if (shouldShowSharedMessage) 1 else 0)
        // channelUrl is nullable, so null contributes 0 instead of calling hashCode on it.
        result = 31 * result + (channelUrl?.hashCode() ?: 0)
        result = 31 * result + channelId.hashCode()
        return result
    }

    /**
     * Uses the name=value layout a data class would produce, listing all properties in declaration
     * order.
     */
    override fun toString(): String {
        return "ChatMessageViewState(messageDetail=$messageDetail, " +
            "followingStatus=$followingStatus, " +
            "isBlocked=$isBlocked, " +
            "canBeInvitedAsSpeaker=$canBeInvitedAsSpeaker, " +
            "canUserBeRemoved=$canUserBeRemoved, " +
            "isSelf=$isSelf, " +
            "canDelete=$canDelete, " +
            "isModerator=$isModerator, " +
            "isSpeaker=$isSpeaker, " +
            "shouldShowSharedMessage=$shouldShowSharedMessage, " +
            "channelUrl=$channelUrl, " +
            "channelId=$channelId)"
    }
}
