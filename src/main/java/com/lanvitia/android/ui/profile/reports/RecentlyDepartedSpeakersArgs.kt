/*
 * Carries a list of channel users, a channel and an optional image Uri across a Parcel by
 * hand-written Parcelable code. writeToParcel writes the speaker count, then each speaker, then
 * the channel, then the Uri, and createFromParcel reads them back in that same order, so the two
 * methods must change together.
 */
package com.lanvitia.android.ui.profile.reports

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.UserInChannel

data class RecentlyDepartedSpeakersArgs(val recentSpeakers: List<UserInChannel>, val channel: Channel, val reportImageUri: Uri?) : Parcelable {
    class Creator : android.os.Parcelable.Creator<RecentlyDepartedSpeakersArgs> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(`in`: Parcel): RecentlyDepartedSpeakersArgs {
            val recentSpeakers = mutableListOf<UserInChannel?>().apply {
                // The count written first sets how many speakers are read; for example, a stored
                // count of 3 reads three parcelables before the channel.
                repeat(`in`.readInt()) {
                    add(`in`.readParcelable<UserInChannel>(RecentlyDepartedSpeakersArgs::class.java.classLoader))
                }
            }
            // The channel is always written, so `!!` throws only if the parcel does not match this
            // layout.
            val channel = `in`.readParcelable<Channel>(RecentlyDepartedSpeakersArgs::class.java.classLoader)!!
            // A null Uri written by writeToParcel comes back as null here.
            val reportImageUri = `in`.readParcelable<Uri?>(RecentlyDepartedSpeakersArgs::class.java.classLoader)

            return RecentlyDepartedSpeakersArgs(recentSpeakers as List<UserInChannel>, channel, reportImageUri)
        }

        override fun newArray(size: Int): Array<RecentlyDepartedSpeakersArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The list size comes first so that createFromParcel knows how many speakers to read
            writeInt(recentSpeakers.size)
            recentSpeakers.forEach { writeParcelable(it, flags) }
            writeParcelable(channel, flags)
            writeParcelable(reportImageUri, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<RecentlyDepartedSpeakersArgs> = Creator()
    }
}
