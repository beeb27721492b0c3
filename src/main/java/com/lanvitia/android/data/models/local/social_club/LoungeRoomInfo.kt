/*
 * Bundles a title, a presence timeout and an optional channel so they can be passed as a
 * Parcelable. The Duration travels as a Serializable and the channel as a nested Parcelable.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.Channel
import java.time.Duration

data class LoungeRoomInfo(
    val title: String,
    val listeningPresenceTimeout: Duration,
    val channel: Channel?
) : Parcelable {
    /**
     * The read order must match writeToParcel. The title is forced non-null, which holds because
     * it is non-null when written. A null channel comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Duration,
        parcel.readParcelable(LoungeRoomInfo::class.java.classLoader),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(listeningPresenceTimeout)
        parcel.writeParcelable(channel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoungeRoomInfo> {
        override fun createFromParcel(parcel: Parcel): LoungeRoomInfo {
            return LoungeRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<LoungeRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
