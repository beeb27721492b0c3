/*
 * Holds a chat entry with message text, emoji reactions and optional thread and image data, and
 * writes it to and reads it from an Android Parcel by hand. writeToParcel and the CREATOR's
 * createFromParcel must match field for field: metadata, user, message, reaction count then each
 * reaction, the two flags as ints, a presence int before each optional object, then secondaryText.
 * If either method changes order or gains a field without the other, every value after that point
 * is misread.
 */
package com.lanvitia.android.data.models.local.social_club.message

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User

/**
 * With the defaults, a bare instance is a system message that is not a pinned chat parent and has
 * no user, thread summary, images or secondary text.
 */
data class EvneBexChatReaction(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User? = null,
    override val message: String,
    override val reactions: List<EvneBexEmojiReaction>,
    override val isPinnedChatParent: Boolean = false,
    override val isSystemMessage: Boolean = true,
    override val threadSummary: EvneBexThreadSummary? = null,
    override val chatImages: ChatImages? = null,
    override val secondaryText: String? = null,
) : EvneBexChatMessage, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        metadata.writeToParcel(this, flags)
        writeParcelable(user, flags)
        writeString(message)
        // The count goes first so the reader knows how many reactions to read back; an empty list
        // writes only 0.
        writeInt(reactions.size)
        reactions.forEach { it.writeToParcel(this, flags) }
        writeInt(if (isPinnedChatParent) 1 else 0)
        writeInt(if (isSystemMessage) 1 else 0)
        // A 1 or 0 marker comes before each optional object so the reader can tell absence from
        // data; a null value writes only 0.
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
        val CREATOR: Parcelable.Creator<EvneBexChatReaction> =
            object : Parcelable.Creator<EvneBexChatReaction> {
                // Each read takes the next value that writeToParcel wrote, so these argument
                // expressions must stay in this order.
                override fun createFromParcel(parcel: Parcel): EvneBexChatReaction =
                    with(parcel) {
                        EvneBexChatReaction(
                            metadata = EvneBexChatMessageMetadata.CREATOR.createFromParcel(this),
                            user = readParcelable(EvneBexChatReaction::class.java.classLoader),
                            message = readString()!!,
                            reactions = mutableListOf<EvneBexEmojiReaction>().also { list ->
                                repeat(readInt()) {
                                    list += EvneBexEmojiReaction.CREATOR.createFromParcel(
                                        this)
                                }
                            },
                            isPinnedChatParent = readInt() != 0,
                            isSystemMessage = readInt() != 0,
                            threadSummary = if (readInt() == 0) null
                            else parcelableCreator<EvneBexThreadSummary>().createFromParcel(this),
                            chatImages = if (readInt() == 0) null
                            else parcelableCreator<ChatImages>().createFromParcel(this),
                            secondaryText = readString(),
                        )
                    }

                override fun newArray(size: Int): Array<EvneBexChatReaction?> =
                    arrayOfNulls(size)
            }
    }
}
