/*
 * Enumerates channel audience kinds and parcels each constant by its name; createFromParcel
 * restores it with valueOf.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable

enum class AudienceType : Audience {
    OPEN, SOCIAL, CLOSED, CLUB, SOCIAL_CLUB;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AudienceType> {
        /**
         * Throws if the parcel holds a null string or a name that no constant has.
         */
        override fun createFromParcel(`in`: Parcel) = valueOf(`in`.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<AudienceType>(size)
    }
}
