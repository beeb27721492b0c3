/*
 * Carries an accepted wave (id, channel id, optional user) across Android Parcels; writeToParcel
 * and CREATOR must handle the same fields in the same order or every later field is misread.
 */
package com.lanvitia.wave.data.models.local

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.user.model.User

data class AcceptedWave(
    val id: Int,
    val channelId: String,
    val user: User?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(channelId)
            writeParcelable(user, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AcceptedWave> {
            override fun createFromParcel(parcel: Parcel) =
                AcceptedWave(parcel.readInt(), parcel.readString()!!, parcel.readParcelable(AcceptedWave::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<AcceptedWave>(size)
        }
    }
}
