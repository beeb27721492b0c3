/*
 * Holds a chat entry with message text, emoji reactions and optional thread summary and images,
 * and writes it to and reads it from an Android Parcel by hand. writeToParcel produces the layout
 * that the CREATOR's createFromParcel reads back in the same order, so the two must change
 * together. A secondary constructor fills in the flags and secondary text for callers that supply
 * only the content.
 */
package com.lanvitia.android.data.models.local.social_club.message

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User

/**
 * Uses the same encoding as EvneBexChatReaction, but both booleans come before the reaction
 * list here, so the two parcel layouts are not interchangeable.
 */
data class EvneBexCreationChatMessage(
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
     * Builds a system message that is not a pinned chat parent and has no secondary text, and
     * passes the other arguments through unchanged.
     */
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary?,
        chatImages: ChatImages?,
    ) : this(metadata,
        user,
        message,
        isSystemMessage = true,
        isPinnedChatParent = false,
        reactions,
        threadSummary,
        chatImages,
        null)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        metadata.writeToParcel(this, flags)
        writeParcelable(user, flags)
        writeString(message)
        // The flags are written as 1 or 0 and read back as true for any nonzero int.
        writeInt(if (isSystemMessage) 1 else 0)
        writeInt(if (isPinnedChatParent) 1 else 0)
        // The count is written before the items so the reader knows how many to read; an empty
        // list writes only 0.
        writeInt(reactions.size)
        reactions.forEach { it.writeToParcel(this, flags) }
        // A presence int of 1 or 0 comes before each optional object; for null only 0 is written
        // and nothing follows it.
        threadSummary?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        chatImages?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeString(secondaryText)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexCreationChatMessage> =
            object : Parcelable.Creator<EvneBexCreationChatMessage> {
                // Each read takes the next value that writeToParcel wrote, so the order of these
                // argument expressions is the parcel layout itself.
                override fun createFromParcel(parcel: Parcel): EvneBexCreationChatMessage =
                    with(parcel) {
                        EvneBexCreationChatMessage(
                            metadata = EvneBexChatMessageMetadata.CREATOR.createFromParcel(this),
                            user = readParcelable(
                                EvneBexCreationChatMessage::class.java.classLoader),
                            message = readString()!!,
                            isSystemMessage = readInt() != 0,
                            isPinnedChatParent = readInt() != 0,
                            reactions = mutableListOf<EvneBexEmojiReaction>().also { list ->
                                repeat(readInt()) {
                                    list += EvneBexEmojiReaction.CREATOR.createFromParcel(
                                        this)
                                }
                            },
                            threadSummary = if (readInt() == 0) null
                            else parcelableCreator<EvneBexThreadSummary>().createFromParcel(this),
                            chatImages = if (readInt() == 0) null
                            else parcelableCreator<ChatImages>().createFromParcel(this),
                            secondaryText = readString(),
                        )
                    }

                override fun newArray(size: Int): Array<EvneBexCreationChatMessage?> =
                    arrayOfNulls(size)
            }
    }
}
