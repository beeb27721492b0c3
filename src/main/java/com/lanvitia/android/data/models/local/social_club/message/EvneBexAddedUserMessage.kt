/*
 * Holds one system chat message and copies it to and from an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order. AddedUserMessageCreator, published as CREATOR, reads them
 * back in exactly that order, so any edit to one side must be mirrored in the other. Each nullable
 * nested object is preceded by an int flag, and the reaction list by its size.
 */
package com.lanvitia.android.data.models.local.social_club.message

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User

data class EvneBexAddedUserMessage(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User?,
    override val message: String,
    override val isSystemMessage: Boolean,
    override val isPinnedChatParent: Boolean,
    override val reactions: List<EvneBexEmojiReaction>,
    override val threadSummary: EvneBexThreadSummary?,
    override val chatImages: ChatImages?,
    override val secondaryText: String?,
) : EvneBexChatMessage, Parcelable {
    /**
     * Callers using this constructor always get isSystemMessage true, isPinnedChatParent false and
     * secondaryText null.
     */
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary?,
        chatImages: ChatImages?
    ): this(
        metadata = metadata,
        user = user,
        message = message,
        isSystemMessage = true,
        isPinnedChatParent = false,
        reactions = reactions,
        threadSummary = threadSummary,
        chatImages = chatImages,
        secondaryText = null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Metadata is written inline with no class name, so the reader must call its CREATOR
        // directly rather than readParcelable.
        metadata.writeToParcel(parcel, flags)
        parcel.writeParcelable(user, flags)
        parcel.writeString(message)
        // Booleans travel as ints. The reader counts any nonzero value as true.
        parcel.writeInt(if (isSystemMessage) 1 else 0)
        parcel.writeInt(if (isPinnedChatParent) 1 else 0)
        // Reaction count, then each reaction
        parcel.writeInt(reactions.size)
        for (reaction in reactions) {
            reaction.writeToParcel(parcel, flags)
        }
        // With a null threadSummary, only a 0 is written. With a present one, a 1 is written and
        // then its fields.
        if (threadSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            threadSummary.writeToParcel(parcel, flags)
        }
        if (chatImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatImages.writeToParcel(parcel, flags)
        }
        parcel.writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexAddedUserMessage> = AddedUserMessageCreator()
    }

    class AddedUserMessageCreator : Parcelable.Creator<EvneBexAddedUserMessage> {
        override fun createFromParcel(parcel: Parcel): EvneBexAddedUserMessage {
            return EvneBexAddedUserMessage(
                metadata = EvneBexChatMessageMetadata.CREATOR.createFromParcel(parcel),
                user = parcel.readParcelable(EvneBexAddedUserMessage::class.java.classLoader),
                message = parcel.readString()!!,
                isSystemMessage = parcel.readInt() != 0,
                isPinnedChatParent = parcel.readInt() != 0,
                reactions = List(parcel.readInt()) { EvneBexEmojiReaction.CREATOR.createFromParcel(parcel) },
                threadSummary = if (parcel.readInt() == 0) null else parcelableCreator<EvneBexThreadSummary>().createFromParcel(
                    parcel
                ),
                chatImages = if (parcel.readInt() == 0) null else parcelableCreator<ChatImages>().createFromParcel(parcel),
                secondaryText = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvneBexAddedUserMessage?> {
            return arrayOfNulls(size)
        }
    }
}
