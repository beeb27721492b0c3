/*
 * Wraps a Channel as Parcelable arguments: the channel is written as one nested parcelable and
 * read back by the private creator.
 */
package com.lanvitia.android.ui.channels.sharing

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.Channel

data class ShareChannelComposerArgs(val channel: Channel) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(channel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareChannelComposerArgs> = ComposerArgsCreator()
    }

    private class ComposerArgsCreator : Parcelable.Creator<ShareChannelComposerArgs> {
        /**
         * Uses this class's class loader to read the Channel; the non-null assertion throws if the
         * parcel holds null.
         */
        override fun createFromParcel(parcel: Parcel) = ShareChannelComposerArgs(parcel.readParcelable(ShareChannelComposerArgs::class.java.classLoader)!!)
        override fun newArray(size: Int) = arrayOfNulls<ShareChannelComposerArgs?>(size)
    }
}
