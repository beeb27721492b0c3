/*
 * Wraps a single non-null cursor string as a message entry, and parcels it as that one string.
 */
package com.lanvitia.android.data.models.local.social_club.message

import android.os.Parcel
import android.os.Parcelable

data class EvneBexCursorMessage(val nextCursor: String) : EvneBexMessage {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeString(nextCursor) }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexCursorMessage> =
            object : Parcelable.Creator<EvneBexCursorMessage> {
                override fun createFromParcel(parcel: Parcel): EvneBexCursorMessage =
                    EvneBexCursorMessage(
                        nextCursor = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<EvneBexCursorMessage?> =
                    arrayOfNulls(size)
            }
    }
}
