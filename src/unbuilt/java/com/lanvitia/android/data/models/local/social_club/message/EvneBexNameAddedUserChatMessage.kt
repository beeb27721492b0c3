/*
 * Models a chat message with metadata, an author, text, two flags and emoji reactions, exposed
 * through EvneBexChatMessage and passed between components as a Parcelable. writeToParcel and
 * MessageCreator must keep the same field order. Metadata and reactions are written inline through
 * their own writeToParcel and CREATOR, the user goes through writeParcelable, and the reaction
 * list is prefixed by its count.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User

data class EvneBexNameAddedUserChatMessage(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User,
    override val message: String,
    override val isSystemMessage: Boolean,
    override val isPinnedChatParent: Boolean,
    override val reactions: List<EvneBexEmojiReaction>
) : EvneBexChatMessage, Parcelable {

    // Creates a system message that is not pinned
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User,
        message: String,
        reactions: List<EvneBexEmojiReaction>
    ) : this(
        metadata = metadata,
        user = user,
        message = message,
        isSystemMessage = true,
        isPinnedChatParent = false,
        reactions = reactions
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Metadata is written inline without a class name. The reader therefore calls
        // EvneBexChatMessageMetadata.CREATOR directly instead of readParcelable.
        metadata.writeToParcel(out, flags)
        out.writeParcelable(user, flags)
        out.writeString(message)
        out.writeInt(if (isSystemMessage) 1 else 0)
        out.writeInt(if (isPinnedChatParent) 1 else 0)
        // The count goes first so createFromParcel knows how many reactions to read. An empty list
        // writes just 0.
        out.writeInt(reactions.size)
        reactions.forEach { reaction ->
            reaction.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexNameAddedUserChatMessage> = MessageCreator()
    }

    class MessageCreator : Parcelable.Creator<EvneBexNameAddedUserChatMessage> {
        override fun createFromParcel(parcel: Parcel): EvneBexNameAddedUserChatMessage {
            val metadata = EvneBexChatMessageMetadata.CREATOR.createFromParcel(parcel)
            // Uses this class's class loader to resolve the User class recorded by
            // writeParcelable. The !! throws if the parcel held null.
            val user = parcel.readParcelable<User>(EvneBexNameAddedUserChatMessage::class.java.classLoader)!!
            val message = parcel.readString()!!
            val isSystemMessage = parcel.readInt() != 0
            val isPinnedChatParent = parcel.readInt() != 0
            val size = parcel.readInt()
            // Presizes the list with the count read above. Each reaction then reads its fields
            // straight from the parcel in sequence.
            val reactions = ArrayList<EvneBexEmojiReaction>(size).apply {
                for (i in 0 until size) {
                    add(EvneBexEmojiReaction.CREATOR.createFromParcel(parcel))
                }
            }

            return EvneBexNameAddedUserChatMessage(
                metadata = metadata,
                user = user,
                message = message,
                isSystemMessage = isSystemMessage,
                isPinnedChatParent = isPinnedChatParent,
                reactions = reactions
            )
        }

        override fun newArray(size: Int): Array<EvneBexNameAddedUserChatMessage?> = arrayOfNulls(size)
    }
}
