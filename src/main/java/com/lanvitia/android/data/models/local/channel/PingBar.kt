/*
 * Holds a ping bar mode and an optional title for kotlinx serialization and Android parcels.
 * writeToParcel and PingBarCreator must keep the same field order.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PingBar(
    val mode: PingBarMode,
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PingBar> = PingBarCreator()
    }

    class PingBarCreator : Parcelable.Creator<PingBar> {
        /**
         * Reads the mode and then the title, in the order they were written. The mode is stored by
         * its enum name, so a missing or unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel) = PingBar(
            PingBarMode.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PingBar?> {
            return arrayOfNulls(size)
        }
    }
}
