/*
 * Bundles what a client needs to join a live channel (tokens, pubnub connection values, feature
 * flags, blocked users and mute options) and writes it to and reads it from an Android Parcel by
 * hand. writeToParcel and Creator.createFromParcel must keep the same field order, because a
 * Parcel stores no field names and a mismatch shifts every later read. CREATOR exposes the Creator
 * under the static name Android's Parcelable lookup expects.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveChannelData(
    val token: String,
    val pubnubToken: String,
    val pubnubOrigin: String,
    val pubnubHeartbeatInterval: Int,
    val pubnubHeartbeatValue: Int,
    val pubnubTimeToken: Long?,
    val featureFlags: List<String>,
    val pubnubEnable: Boolean,
    val agoraNativeMute: Boolean,
    // list of blocked users
    val blockedUsers: List<UserInChannel>,
    val shouldJoinMuted: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(token)
            it.writeString(pubnubToken)
            it.writeString(pubnubOrigin)
            it.writeInt(pubnubHeartbeatInterval)
            it.writeInt(pubnubHeartbeatValue)
            // A nullable Long is written as a presence flag of 1 or 0, followed by the value only
            // when it is present, so null writes just 0 and the reader skips readLong.
            pubnubTimeToken.let { time ->
                if (time == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeLong(time)
                }
            }
            it.writeStringList(featureFlags)
            it.writeInt(if (pubnubEnable) 1 else 0)
            it.writeInt(if (agoraNativeMute) 1 else 0)
            // The count goes first so the reader can build a list of that size, reading each
            // element through UserInChannel's parcelize creator.
            it.writeInt(blockedUsers.size)
            blockedUsers.forEach { user -> user.writeToParcel(out, flags) }
            // Written last, so the reader takes it after all blocked users.
            it.writeInt(if (shouldJoinMuted) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LiveChannelData> {
        override fun createFromParcel(parcel: Parcel): LiveChannelData {
            return LiveChannelData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { i ->
                    if (i == 0) null else parcel.readLong()
                },
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                MutableList(parcel.readInt()) { parcelableCreator<UserInChannel>().createFromParcel(parcel) },
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LiveChannelData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
