/*
 * Carries a chat message's id, its creation time and an optional thread id. It writes them to a
 * Parcel in that order, and ChatMessageMetadataCreator reads them back in the same order.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class EvneBexChatMessageMetadata(
    val messageId: Long,
    val timeCreated: OffsetDateTime,
    val messageThreadId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(messageId)
        // OffsetDateTime goes through Java serialization. The reader casts the result back, which
        // throws if the parcel holds something else at this position.
        parcel.writeSerializable(timeCreated)
        // A null thread id is written as a null string, and readString returns it as null.
        parcel.writeString(messageThreadId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexChatMessageMetadata> = ChatMessageMetadataCreator()
    }

    class ChatMessageMetadataCreator : Parcelable.Creator<EvneBexChatMessageMetadata> {
        override fun createFromParcel(parcel: Parcel): EvneBexChatMessageMetadata {
            return EvneBexChatMessageMetadata(
                messageId = parcel.readLong(),
                timeCreated = parcel.readSerializable() as OffsetDateTime,
                messageThreadId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvneBexChatMessageMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
