/*
 * Packs a list of channel users, a channel and an optional image Uri into one Parcelable so they
 * can travel together between Android components. writeToParcel writes the user count, then each
 * user, then the channel, then the Uri. The creator reads them back in that same order, so the two
 * sides must stay in step.
 */
package com.lanvitia.android.ui.channels.users.recent

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.UserInChannel

data class RecentlyDepartedSpeakersArgs(
    val recentSpeakers: List<UserInChannel>,
    val channel: Channel,
    val reportImageUri: Uri?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many user entries to read, for
        // example 3 followed by three users; zero gives an empty list.
        out.writeInt(recentSpeakers.size)
        recentSpeakers.forEach { out.writeParcelable(it, flags) }
        out.writeParcelable(channel, flags)
        // A null Uri is written as a null marker and read back as null.
        out.writeParcelable(reportImageUri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyDepartedSpeakersArgs> = ArgsCreator()

        private class ArgsCreator : Parcelable.Creator<RecentlyDepartedSpeakersArgs> {
            override fun createFromParcel(input: Parcel): RecentlyDepartedSpeakersArgs =
                RecentlyDepartedSpeakersArgs(
                    recentSpeakers = List(input.readInt()) {
                        // The non-null assertion makes reading fail with NullPointerException if
                        // any stored user or the channel comes back null.
                        input.readParcelable<UserInChannel>(
                            RecentlyDepartedSpeakersArgs::class.java.classLoader
                        )!!
                    },
                    channel = input.readParcelable(RecentlyDepartedSpeakersArgs::class.java.classLoader)!!,
                    reportImageUri = input.readParcelable(RecentlyDepartedSpeakersArgs::class.java.classLoader)

                )

            // Returns an array with every slot null.
            override fun newArray(size: Int): Array<RecentlyDepartedSpeakersArgs?> =
                Array(size) { null }
        }
    }
}
