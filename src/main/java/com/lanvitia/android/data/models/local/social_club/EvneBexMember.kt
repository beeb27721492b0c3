/*
 * Holds one member entry with a bio preview and admin and invitation flags, and carries it across
 * Android Parcels. writeToParcel lays the fields out in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Nullable strings go through writeString and readString, the nullable minute count goes through a
 * presence flag, and the booleans travel as ints.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable

data class EvneBexMember(
    override val id: Int,
    override val name: String?,
    override val username: String?,
    override val photoUrl: String?,
    override val lastActiveMinutes: Int?,
    val bioPreview: String?,
    val isAdmin: Boolean,
    val hasBeenInvited: Boolean,
    override val isCofollower: Boolean,
) : EvneBexUser {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexMember> = object : Parcelable.Creator<EvneBexMember> {
            // Reads in exactly the order writeToParcel writes, and any nonzero int for a boolean
            // comes back as true.
            override fun createFromParcel(parcel: Parcel): EvneBexMember =
                EvneBexMember(
                    id = parcel.readInt(),
                    name = parcel.readString(),
                    username = parcel.readString(),
                    photoUrl = parcel.readString(),
                    lastActiveMinutes = if (parcel.readInt() == 0) null else parcel.readInt(),
                    bioPreview = parcel.readString(),
                    isAdmin = parcel.readInt() != 0,
                    hasBeenInvited = parcel.readInt() != 0,
                    isCofollower = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<EvneBexMember?> = arrayOfNulls(size)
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
        // Example: null writes only 0, while 15 writes 1 and then 15, which the reader turns back
        // into 15.
        if (minutes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(minutes)
        }
        writeString(bioPreview)
        writeInt(if (isAdmin) 1 else 0)
        writeInt(if (hasBeenInvited) 1 else 0)
        writeInt(if (isCofollower) 1 else 0)
    }
}
