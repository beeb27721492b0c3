/*
 * Wraps a ChannelGame as a parcelable Audience. The game is the only value written, and CREATOR
 * reads it back using this class's class loader.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.games.ChannelGame

data class GameAudience(val game: ChannelGame) : Audience {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(game, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameAudience> = object : Parcelable.Creator<GameAudience> {
            override fun createFromParcel(parcel: Parcel): GameAudience {
                return GameAudience(
                    game = parcel.readParcelable<ChannelGame>(GameAudience::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<GameAudience?> = arrayOfNulls(size)
        }
    }

    /**
     * Every instance has SOCIAL here. Because it is declared outside the constructor, it is
     * neither parcelled nor included in the data class's equals, hashCode or toString.
     */
    val audienceType: AudienceType = AudienceType.SOCIAL
}
