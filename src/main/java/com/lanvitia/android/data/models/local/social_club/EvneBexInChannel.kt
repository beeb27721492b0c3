/*
 * Holds the limited club fields a channel carries, decoded from JSON through the snake_case serial
 * names and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: the id as a long, three nullable strings,
 * then the flag as an int.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A EvneBex in a channel. Only has limited fields.
 */
@Serializable
data class EvneBexInChannel(
    @SerialName("social_club_id") override val evneBexId: Long,
    override val name: String? = null,
    @SerialName("photo_url") override val photoUrl: String? = null,

    // If a social club has a recurring event scheduled, this will be its ID.
    @SerialName("recurring_event_id") val recurringEventId: String? = null,

    @SerialName("is_public_channels_enabled")
    val isPublicChannelsEnabled: Boolean = false
) : BaseEvneBex, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(evneBexId)
        out.writeString(name)
        out.writeString(photoUrl)
        out.writeString(recurringEventId)
        // The flag is stored as 1 for true and 0 for false, and the reader treats any nonzero int
        // as true.
        out.writeInt(if (isPublicChannelsEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvneBexInChannel> {
            override fun createFromParcel(parcel: Parcel) = EvneBexInChannel(
                evneBexId = parcel.readLong(),
                name = parcel.readString(),
                photoUrl = parcel.readString(),
                recurringEventId = parcel.readString(),
                isPublicChannelsEnabled = parcel.readInt() != 0
            )

            // Returns an array of nulls of the requested size, which callers fill as the
            // Parcelable contract allows.
            override fun newArray(size: Int) = arrayOfNulls<EvneBexInChannel>(size)
        }
    }

}
