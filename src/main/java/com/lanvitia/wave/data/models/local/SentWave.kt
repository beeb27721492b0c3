/*
 * Holds a wave the current user sent, parcelled with a presence flag before each nullable Long so
 * that CREATOR can tell a missing id from a stored zero.
 */
package com.lanvitia.wave.data.models.local

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.user.model.User
import java.time.OffsetDateTime
import v4.HasId

data class SentWave(
    val toUser: User,
    override val id: Int,
    val suspended: Boolean,
    val sent: OffsetDateTime?,
    val evneBexId: Long? = null,
    val evneBexMessageId: Long? = null
) : Parcelable, HasId {

    /**
     * Rebuilds the wave with every field unchanged except suspended; for example
     * withSuspended(true) on an unsuspended wave yields an otherwise equal wave that is suspended.
     */
    fun withSuspended(suspended: Boolean) =
        SentWave(toUser, id, suspended, sent, evneBexId, evneBexMessageId)

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(toUser, flags)
            writeInt(id)
            writeInt(if (suspended) { 1 } else { 0 })
            writeSerializable(sent)
            // writeLong cannot store null, so a 1 marker precedes the value and a lone 0 marks
            // null; for example an evneBexId of 42 writes 1 then 42, and null writes only 0.
            evneBexId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            evneBexMessageId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SentWave> {
            override fun createFromParcel(parcel: Parcel) = SentWave(
                parcel.readParcelable(SentWave::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as OffsetDateTime?,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
            )

            override fun newArray(size: Int) = arrayOfNulls<SentWave?>(size)
        }
    }
}
