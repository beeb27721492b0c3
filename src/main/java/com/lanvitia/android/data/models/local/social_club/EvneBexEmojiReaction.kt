package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable

/**
 * Emoji reaction on a social club message
 *
 * @param emoji represents an emoji we are working with
 * @param emojiId represents the id of this emoji
 * @param includedMe represents if the viewers user id was included in reactees of this emoji
 * @param count represents the reacted count for this emoji
 * @param reactedUserIds represents the list of user ids for users who reacted with this emoji
 */
data class EvneBexEmojiReaction(
    val emoji: String,
    val emojiId: String,
    val includedMe: Boolean,
    val count: Int,
    val reactedUserIds: List<Long>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(emoji)
        out.writeString(emojiId)
        out.writeInt(if (includedMe) 1 else 0)
        // count is stored apart from reactedUserIds.size; nothing here keeps the two equal.
        out.writeInt(count)
        // The list is written length-first so the reader knows how many longs follow; ids [5, 9]
        // become 2, 5, 9.
        out.writeInt(reactedUserIds.size)
        for (id in reactedUserIds) {
            out.writeLong(id)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android requires.
     */
    companion object CREATOR : Parcelable.Creator<EvneBexEmojiReaction> {
        override fun createFromParcel(parcel: Parcel): EvneBexEmojiReaction {
            val emoji = parcel.readString()!!
            val emojiId = parcel.readString()!!
            val includedMe = parcel.readInt() != 0
            val count = parcel.readInt()
            val size = parcel.readInt()
            // Presized to the stored length; an empty list writes 0 and reads back empty.
            val ids = ArrayList<Long>(size)
            for (i in 0 until size) {
                ids.add(parcel.readLong())
            }
            return EvneBexEmojiReaction(
                emoji,
                emojiId,
                includedMe,
                count,
                ids
            )
        }

        override fun newArray(size: Int): Array<EvneBexEmojiReaction?> {
            return arrayOfNulls(size)
        }
    }
}
