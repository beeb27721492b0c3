/*
 * Lets a channel string and an optional channel URL travel through an Android Parcel.
 * writeToParcel writes channel then channelUrl, and ChannelArgsCreator reads them back in that
 * same order, so both must change together. CREATOR exposes that reader under the static field
 * name Parcelable requires.
 */
package com.lanvitia.android.ui.channels.sharing

import android.os.Parcel
import android.os.Parcelable

data class ShareChannelActionSheetArgs(
    val channel: String,
    val channelUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel)
        out.writeString(channelUrl)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShareChannelActionSheetArgs> = ChannelArgsCreator()
    }
}

private class ChannelArgsCreator : Parcelable.Creator<ShareChannelActionSheetArgs> {
    override fun createFromParcel(parcel: Parcel): ShareChannelActionSheetArgs {
        // channel is non-nullable, so its read is asserted and throws if the parcel holds null
        // there, while channelUrl may come back null.
        return ShareChannelActionSheetArgs(parcel.readString()!!, parcel.readString())
    }

    override fun newArray(size: Int): Array<ShareChannelActionSheetArgs?> {
        return arrayOfNulls(size)
    }
}
