/*
 * Holds a saved replay's metadata, decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order and
 * SavedReplayCreator reads them back in that same order, so adding or reordering a field means
 * changing both. The speaker list and the logging map are written as a count followed by their
 * entries, and the map also gets a leading presence flag.
 */
package com.lanvitia.android.data.models.local.replay

import android.os.Parcel
import android.os.Parcelable

import app.serializers.AnyValueSerializer

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom
import com.lanvitia.android.data.models.local.channel.UserInReplay
import kotlinx.parcelize.parcelableCreator

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavedReplay(
    override val channel: RemoteChannelInRoom,
    @SerialName("duration_ms") val duration: Int,
    @SerialName("start_time") @Contextual val startTime: OffsetDateTime,
    @SerialName("speakers") val speakers: List<UserInReplay> = emptyList(),
    @SerialName("num_speakers") val numSpeakers: Int,
    @SerialName("num_all") val numAll: Int,
    @SerialName("is_saved") override val isSaved: Boolean,
    @SerialName("can_save") override val canSave: Boolean,
    @SerialName("logging_context") override val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) Any>? = null
) : Replay, Parcelable {

    // Kept out of the constructor so it is not part of equals, hashCode or toString
    @SerialName("formattedDate")
    val formattedDate: String = startTime.format(
        DateTimeFormatter.ofPattern("MMM dd, yyyy")
    )

    /**
     * Derived from canSave, so it follows the serialized can_save value.
     */
    override val seekable: Boolean
        get() = canSave

    /**
     * Reports isSaved.
     */
    override val ended: Boolean
        get() = isSaved

    class SavedReplayCreator : Parcelable.Creator<SavedReplay> {
        /**
         * The map is built with nullable keys and values and then cast to Map<String, Any>, which
         * the compiler cannot check.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            SavedReplay(
                parcelableCreator<RemoteChannelInRoom>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readSerializable() as OffsetDateTime,
                mutableListOf<UserInReplay>().apply {
                    // A stored count of 0 gives the empty range 1..0, so no speakers are read; a
                    // count of 2 reads two UserInReplay entries.
                    for (i in 1..parcel.readInt())
                        add(parcelableCreator<UserInReplay>().createFromParcel(parcel))
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0)
                    mutableMapOf<String?, Any?>().apply {
                        for (i in 1..parcel.readInt())
                            // Each entry is read as a key and then a value, the order
                            // writeToParcel uses.
                            put(parcel.readString(), parcel.readValue(SavedReplay::class.java.classLoader))
                    } as Map<String, Any>
                else null,
            )

        override fun newArray(size: Int) = arrayOfNulls<SavedReplay>(size)
    }

    override fun describeContents() = 0

    /**
     * The write order is channel, duration, start time, speakers, the two counts, the two booleans
     * and then the logging map.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        channel.writeToParcel(out, flags)
        out.writeInt(duration)
        out.writeSerializable(startTime)
        out.writeInt(speakers.size)
        speakers.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(numSpeakers)
        out.writeInt(numAll)
        // Booleans are stored as 1 or 0, and the creator treats any nonzero int as true.
        out.writeInt(if (isSaved) 1 else 0)
        out.writeInt(if (canSave) 1 else 0)
        // A leading 0 marks a null map; a 1 is followed by the size and the pairs, so an empty map
        // writes 1 then 0.
        loggingContext.let { map ->
            if (map == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(map.size)
                map.forEach {
                    out.writeString(it.key)
                    out.writeValue(it.value)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = SavedReplayCreator()
    }
}
