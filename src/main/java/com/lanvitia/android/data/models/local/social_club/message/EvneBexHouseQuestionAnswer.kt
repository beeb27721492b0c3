/*
 * Holds one house-question-answer chat message and copies it into and out of an Android Parcel by
 * hand. writeToParcel writes the fields in a fixed order. The private Parcel constructor, reached
 * through QuestionAnswerCreator via CREATOR, reads them back in that same order, so a change to
 * one must be made in the other too. Each nullable nested object is preceded by an int presence
 * flag, and the reaction list by its count.
 */
package com.lanvitia.android.data.models.local.social_club.message

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User

data class EvneBexHouseQuestionAnswer(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User?,
    override val message: String,
    override val reactions: List<EvneBexEmojiReaction>,
    override val isPinnedChatParent: Boolean,
    override val isSystemMessage: Boolean,
    override val threadSummary: EvneBexThreadSummary?,
    override val chatImages: ChatImages?,
    override val secondaryText: String?
) : EvneBexChatMessage, Parcelable {

    /**
     * Convenience constructor that sets isPinnedChatParent to false and isSystemMessage to true,
     * so callers supply only the content fields.
     */
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary?,
        chatImages: ChatImages?,
        secondaryText: String?
    ) : this(
        metadata = metadata,
        user = user,
        message = message,
        reactions = reactions,
        isPinnedChatParent = false,
        isSystemMessage = true,
        threadSummary = threadSummary,
        chatImages = chatImages,
        secondaryText = secondaryText,
    )

    /**
     * Each read takes the next value from the parcel, so these arguments must follow the write
     * order in writeToParcel; reading one out of order misreads every later field.
     */
    private constructor(parcel: Parcel) : this(
        metadata = EvneBexChatMessageMetadata.CREATOR.createFromParcel(parcel),
        user = parcel.readParcelable(EvneBexHouseQuestionAnswer::class.java.classLoader),
        message = parcel.readString()!!,
        // Reactions are stored as a count followed by each entry
        reactions = parcel.readInt().let { count ->
            ArrayList<EvneBexEmojiReaction>(count).also { list ->
                repeat(count) { list.add(EvneBexEmojiReaction.CREATOR.createFromParcel(parcel)) }
            }
        },
        isPinnedChatParent = parcel.readInt() != 0,
        isSystemMessage = parcel.readInt() != 0,
        threadSummary = if (parcel.readInt() == 0) null else parcelableCreator<EvneBexThreadSummary>().createFromParcel(parcel),
        chatImages = if (parcel.readInt() == 0) null else parcelableCreator<ChatImages>().createFromParcel(parcel),
        secondaryText = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metadata.writeToParcel(parcel, flags)
        // A null user is written as null and comes back as null from readParcelable, which is
        // given this class's loader.
        parcel.writeParcelable(user, flags)
        parcel.writeString(message)
        parcel.writeInt(reactions.size)
        for (reaction in reactions) {
            reaction.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPinnedChatParent) 1 else 0)
        parcel.writeInt(if (isSystemMessage) 1 else 0)
        // A flag int precedes each nullable nested object: a present threadSummary writes 1 and
        // then its own data, so the reader sees 1 and calls the creator; an absent one writes only
        // 0.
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
        // secondaryText may be null, and writeString and readString carry that null through
        // unchanged.
        parcel.writeString(secondaryText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexHouseQuestionAnswer> = QuestionAnswerCreator()
    }

    class QuestionAnswerCreator : Parcelable.Creator<EvneBexHouseQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel) = EvneBexHouseQuestionAnswer(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EvneBexHouseQuestionAnswer?>(size)
    }
}
