/*
 * Carries one Long id through a Parcel: writeToParcel writes it, and the creator reads it back in
 * the same order.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import android.os.Parcel
import android.os.Parcelable

data class EvneBexBringFriendsArgs(val evneBexId: Long) : Parcelable {


    companion object {
        /**
         * Exposes CREATOR as a static field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexBringFriendsArgs> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<EvneBexBringFriendsArgs> {
        /**
         * Reads exactly the one Long that writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): EvneBexBringFriendsArgs =
                EvneBexBringFriendsArgs(parcel.readLong())

        override fun newArray(size: Int): Array<EvneBexBringFriendsArgs?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.evneBexId)
    }
}
