/*
 * Carries an optional username as screen arguments by writing and reading back a single string.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcel
import android.os.Parcelable

data class EditUsernameArgs(val username: String?): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<EditUsernameArgs> {
        /**
         * Reads the one string written by writeToParcel, so a null username comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): EditUsernameArgs = EditUsernameArgs(username = parcel.readString())

        override fun newArray(size: Int): Array<EditUsernameArgs?> = arrayOfNulls(size)
    }
}
