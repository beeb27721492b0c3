/*
 * A navigation argument that carries a single Channel, made Parcelable by hand. writeToParcel
 * writes only the channel, and ArgsCreator reads that one value back in the same order.
 */
package com.lanvitia.rooms.sharing

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.Channel

data class ShareChannelComposerArgs(
    val channel: Channel
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShareChannelComposerArgs> = ArgsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(channel, flags)
    }

    class ArgsCreator : Parcelable.Creator<ShareChannelComposerArgs> {
        override fun createFromParcel(parcel: Parcel): ShareChannelComposerArgs {
            // Reading the nested Parcelable needs this class loader to resolve the Channel class.
            val channel = parcel.readParcelable<Channel>(
                ShareChannelComposerArgs::class.java.classLoader
            )

            return ShareChannelComposerArgs(
                channel = channel!!
            )
        }

        override fun newArray(size: Int): Array<ShareChannelComposerArgs?> = arrayOfNulls(size)
    }
}
