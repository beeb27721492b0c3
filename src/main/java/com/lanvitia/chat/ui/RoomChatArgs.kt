/*
 * Parcelable argument holder for one channel id, written and read as a single string, so
 * writeToParcel and createFromParcel must stay in step.
 */
package com.lanvitia.chat.ui

import android.os.Parcel
import android.os.Parcelable

data class RoomChatArgs(val channelId: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomChatArgs> {
        override fun createFromParcel(parcel: Parcel): RoomChatArgs {
            // Throws if the parcel holds a null string here.
            return RoomChatArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RoomChatArgs?> {
            return arrayOfNulls(size)
        }
    }
}
