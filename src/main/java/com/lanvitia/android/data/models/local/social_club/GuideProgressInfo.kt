/*
 * Carries a step count, a total and optional title and subtitle between Android components as a
 * Parcelable, written and read field by field in one fixed order.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable

data class GuideProgressInfo(
    val completedSteps: Int,
    val totalSteps: Int,
    val title: String?,
    val subtitle: String?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them (two ints, then two strings),
     * so reordering either side mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(completedSteps)
        parcel.writeInt(totalSteps)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the parcel factory through a static field named CREATOR, which this named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<GuideProgressInfo> {
        override fun createFromParcel(parcel: Parcel): GuideProgressInfo {
            return GuideProgressInfo(parcel)
        }

        override fun newArray(size: Int): Array<GuideProgressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
