/*
 * Holds a system chat message that also carries an optional map from String keys to EvneBexMember,
 * and copies it to and from a Parcel by hand. writeToParcel and AggregateMessageCreator, exposed
 * as CREATOR, must walk the same field sequence. Nullable objects and the map each start with a
 * 0/1 presence flag. The map's flag is followed by its entry count and then by alternating keys
 * and parcelable values.
 */
package com.lanvitia.android.data.models.local.social_club.message

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.user.model.User
import com.lanvitia.pubsub.dralerex.client.EvneBexMember

/**
 * Field order in the parcel differs from EvneBexAddedUserMessage: reactions come before the two
 * booleans, and isPinnedChatParent comes before isSystemMessage. The two creators cannot read each
 * other's parcels.
 */
data class EvneBexAggregateMessage(
    override val metadata: EvneBexChatMessageMetadata,
    override val user: User?,
    override val message: String,
    override val reactions: List<EvneBexEmojiReaction>,
    override val isPinnedChatParent: Boolean,
    override val isSystemMessage: Boolean,
    override val threadSummary: EvneBexThreadSummary?,
    override val chatImages: ChatImages?,
    val users: Map<String, EvneBexMember>?,
    override val secondaryText: String?
) : EvneBexChatMessage, Parcelable {
    /**
     * This constructor always sets isSystemMessage true, isPinnedChatParent false, chatImages null
     * and secondaryText null.
     */
    constructor(
        metadata: EvneBexChatMessageMetadata,
        user: User?,
        message: String,
        reactions: List<EvneBexEmojiReaction>,
        threadSummary: EvneBexThreadSummary?,
        users: Map<String, EvneBexMember>?,
    ): this(
        metadata = metadata,
        user = user,
        message = message,
        reactions = reactions,
        isPinnedChatParent = false,
        isSystemMessage = true,
        threadSummary = threadSummary,
        chatImages = null,
        users = users,
        secondaryText = null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The metadata is written without a class name and is read back through
        // EvneBexChatMessageMetadata.CREATOR.
        metadata.writeToParcel(parcel, i)
        parcel.writeParcelable(user, i)
        parcel.writeString(message)

        // Reaction count, then each reaction
        parcel.writeInt(reactions.size)
        for (reaction in reactions) {
            reaction.writeToParcel(parcel, i)
        }
        // The two flags are written pinned first and system second, and the reader takes them in
        // the same order.
        parcel.writeInt(if (isPinnedChatParent) 1 else 0)
        parcel.writeInt(if (isSystemMessage) 1 else 0)
        if (threadSummary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            threadSummary.writeToParcel(parcel, i)
        }
        if (chatImages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatImages.writeToParcel(parcel, i)
        }
        // Presence flag, entry count, then key/value pairs
        if (users == null) {
            // A null map writes just 0. An empty map writes 1 and then 0, so null and empty stay
            // distinct after a round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(users.size)
            // Entries go out in the map's iteration order. For example, {"a" to m} writes 1, 1,
            // "a" and then m.
            users.forEach { entry ->
                parcel.writeString(entry.key)
                // Each value is written with its class name, so the reader can rebuild it with
                // readParcelable.
                parcel.writeParcelable(entry.value, i)
            }
        }

        parcel.writeString(secondaryText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexAggregateMessage> = AggregateMessageCreator()
    }

    class AggregateMessageCreator : Parcelable.Creator<EvneBexAggregateMessage> {
        override fun createFromParcel(parcel: Parcel): EvneBexAggregateMessage {
            return EvneBexAggregateMessage(
                metadata = EvneBexChatMessageMetadata.CREATOR.createFromParcel(parcel),
                user = parcel.readParcelable(EvneBexAggregateMessage::class.java.classLoader),
                message = parcel.readString()!!,
                reactions = List(parcel.readInt()) { EvneBexEmojiReaction.CREATOR.createFromParcel(parcel) },
                isPinnedChatParent = parcel.readInt() != 0,
                isSystemMessage = parcel.readInt() != 0,
                threadSummary = if (parcel.readInt() == 0) null else parcelableCreator<EvneBexThreadSummary>().createFromParcel(
                    parcel
                ),
                chatImages = if (parcel.readInt() == 0) null else parcelableCreator<ChatImages>().createFromParcel(parcel),
                users = if (parcel.readInt() == 0) null
                else buildMap<String, EvneBexMember> {
                    // The count read here decides how many key/value pairs are consumed. A count
                    // of 0 gives an empty map.
                    repeat(parcel.readInt()) {
                        // buildMap keeps insertion order, so the order the entries were written in
                        // survives the round trip. Here !! throws if a key or value reads back as
                        // null.
                        put(
                            parcel.readString()!!,
                            parcel.readParcelable(EvneBexAggregateMessage::class.java.classLoader)!!
                        )
                    }
                }, secondaryText = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvneBexAggregateMessage?> {
            return arrayOfNulls(size)
        }
    }
}
