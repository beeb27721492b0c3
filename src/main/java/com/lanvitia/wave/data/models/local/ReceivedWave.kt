/*
 * Holds a received wave with its sender and optional sent time, passed between Android components
 * as a Parcel and identified through the HasId id.
 */
package com.lanvitia.wave.data.models.local

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.UserInStatus
import java.time.OffsetDateTime
import v4.HasId

/**
 * writeToParcel and CREATOR share one field order: fromUser, waveId, evneBexName, id, suspended
 * flag, sent.
 */
data class ReceivedWave(
    val fromUser: UserInStatus,
    val waveId: String,
    val evneBexName: String? = null,
    override val id: Int,
    val suspended: Boolean,
    val sent: OffsetDateTime? = null
) : Parcelable, HasId {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(fromUser, flags)
            writeString(waveId)
            writeString(evneBexName)
            writeInt(id)
            // suspended travels as an int, 1 for true and 0 for false, and the reader treats any
            // nonzero int as true.
            writeInt(if (suspended) { 1 } else { 0 })
            // sent is written as Serializable even when null, so the reader casts to
            // OffsetDateTime? and gets null back for a wave with no time.
            writeSerializable(sent)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceivedWave> {
            override fun createFromParcel(parcel: Parcel) = ReceivedWave(
                parcel.readParcelable(ReceivedWave::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as OffsetDateTime?
            )

            override fun newArray(size: Int) = arrayOfNulls<ReceivedWave>(size)
        }
    }
}
