/*
 * Holds a name-change chat message and copies it into and out of a Parcel by hand. writeToParcel
 * and the private Parcel constructor, which NameChangeCreator calls through CREATOR, use the same
 * field order. That order puts isSystemMessage and isPinnedChatParent before the reaction list,
 * unlike EvneBexHouseQuestionAnswer, so the two layouts cannot be read by each other's creator
 * even though their fields match.
 */
package com.lanvitia.android.data.models.local.social_club.message

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User

data class EvneBexNameChangeChatMessage(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User?,
    override val message: String,
    override val isSystemMessage: Boolean,
    override val isPinnedChatParent: Boolean,
    override val reactions: List<EvneBexEmojiReaction>,
    override val threadSummary: EvneBexThreadSummary?,
    override val chatImages: ChatImages?,
    override val secondaryText: String?
) : EvneBexChatMessage, Parcelable {

    /**
     * Convenience constructor for the usual case: it marks the message as a system message, sets
     * it as not pinned and leaves secondaryText null.
     */
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary?,
        chatImages: ChatImages?
    ) : this(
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

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; message is asserted non-null
     * because it is always written from a non-null String.
     */
    private constructor(parcel: Parcel) : this(
        metadata = EvneBexChatMessageMetadata.CREATOR.createFromParcel(parcel),
        user = parcel.readParcelable(EvneBexNameChangeChatMessage::class.java.classLoader),
        message = parcel.readString()!!,
        isSystemMessage = parcel.readInt() != 0,
        isPinnedChatParent = parcel.readInt() != 0,
        // Reactions are stored as a count followed by each entry
        reactions = parcel.readInt().let { count ->
            ArrayList<EvneBexEmojiReaction>(count).also { list ->
                repeat(count) { list.add(EvneBexEmojiReaction.CREATOR.createFromParcel(parcel)) }
            }
        },
        threadSummary = if (parcel.readInt() == 0) null else parcelableCreator<EvneBexThreadSummary>().createFromParcel(parcel),
        chatImages = if (parcel.readInt() == 0) null else parcelableCreator<ChatImages>().createFromParcel(parcel),
        secondaryText = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metadata.writeToParcel(parcel, flags)
        parcel.writeParcelable(user, flags)
        parcel.writeString(message)
        parcel.writeInt(if (isSystemMessage) 1 else 0)
        parcel.writeInt(if (isPinnedChatParent) 1 else 0)
        // For example, two reactions write the int 2 followed by the data of both reactions, and
        // the constructor uses that count to size and fill its ArrayList; an empty list writes
        // just 0.
        parcel.writeInt(reactions.size)
        for (reaction in reactions) {
            reaction.writeToParcel(parcel, flags)
        }
        // 0 means absent, and 1 means a EvneBexThreadSummary follows. chatImages below uses the
        // same scheme.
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

    /**
     * Returns 0, meaning the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexNameChangeChatMessage> = NameChangeCreator()
    }

    class NameChangeCreator : Parcelable.Creator<EvneBexNameChangeChatMessage> {
        override fun createFromParcel(parcel: Parcel) = EvneBexNameChangeChatMessage(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EvneBexNameChangeChatMessage?>(size)
    }
}
