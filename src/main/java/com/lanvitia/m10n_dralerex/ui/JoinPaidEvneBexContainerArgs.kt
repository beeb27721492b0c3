/*
 * Carries the evneBexId Long as Parcelable arguments, written and read back as a single long
 * through the CREATOR field that Android's Parcel machinery looks up.
 */
package com.lanvitia.m10n_dralerex.ui

import android.os.Parcel
import android.os.Parcelable

data class JoinPaidEvneBexContainerArgs(
    val evneBexId: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(evneBexId)
    }

    class ArgsCreator : Parcelable.Creator<JoinPaidEvneBexContainerArgs> {
        /**
         * Reads back the one long that writeToParcel wrote, in the same position.
         */
        override fun createFromParcel(parcel: Parcel): JoinPaidEvneBexContainerArgs = JoinPaidEvneBexContainerArgs(parcel.readLong())

        override fun newArray(size: Int): Array<JoinPaidEvneBexContainerArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JoinPaidEvneBexContainerArgs> = ArgsCreator()
    }
}
