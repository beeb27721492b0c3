/*
 * Fixed audience kinds as a parcelable enum: each value is written to the parcel as its name
 * string and rebuilt by looking that name up again.
 */
package com.lanvitia.android.channels.model

import android.os.Parcel
import android.os.Parcelable

enum class AudienceType : Audience {
    OPEN,
    SOCIAL,
    CLOSED,
    CLUB;

    companion object CREATOR : Parcelable.Creator<AudienceType> {
        override fun createFromParcel(parcel: Parcel): AudienceType {
            // Throws if the string is null or matches no constant, so a renamed constant cannot be
            // read back from a parcel written under its old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AudienceType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
