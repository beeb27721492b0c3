/*
 * Carries an optional alias across a Parcel: writeToParcel writes the one nullable string and
 * CREATOR reads it back in the same order to rebuild the args.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcel
import android.os.Parcelable

data class EditAliasArgs(
    val alias: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alias)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<EditAliasArgs> {
            // readString gives back null when null was written, so a missing alias survives the
            // round trip.
            override fun createFromParcel(parcel: Parcel) = EditAliasArgs(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<EditAliasArgs>(size)

        }
    }
}
