/*
 * Holds a user with presence data and none of the member-only fields, and carries it across
 * Android Parcels. writeToParcel writes the id, three nullable strings, a flagged minute count and
 * the cofollower flag as an int. createFromParcel reads that same sequence back, so the field
 * order in both must stay in step.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable

data class EvneBexUserWithPresence(
    override val id: Int,
    override val name: String?,
    override val username: String?,
    override val photoUrl: String?,
    override val lastActiveMinutes: Int?,
    override val isCofollower: Boolean,
) : EvneBexUser {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexUserWithPresence> =
            object : Parcelable.Creator<EvneBexUserWithPresence> {
                // Must match writeToParcel field for field. This layout has fewer fields than
                // EvneBexMember's, so a parcel written by one cannot be read by the other.
                override fun createFromParcel(parcel: Parcel): EvneBexUserWithPresence =
                    EvneBexUserWithPresence(
                        id = parcel.readInt(),
                        name = parcel.readString(),
                        username = parcel.readString(),
                        photoUrl = parcel.readString(),
                        lastActiveMinutes = if (parcel.readInt() == 0) null else parcel.readInt(),
                        isCofollower = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<EvneBexUserWithPresence?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
        writeString(username)
        writeString(photoUrl)
        // A leading 0/1 marks whether the nullable value follows
        val minutes = lastActiveMinutes
        // Null is written as a lone 0, so the reader sees 0 and skips the second readInt, while 30
        // becomes 1 and then 30.
        if (minutes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minutes)
        }
        // Written last, so it must also stay the last value read in createFromParcel.
        writeInt(if (isCofollower) 1 else 0)
    }
}
