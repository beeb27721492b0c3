/*
 * Models a channel share record, decoded from JSON through snake_case keys and flattened into an
 * Android Parcel for passing between components. Its creation time is marked contextual, so the
 * JSON format needs an OffsetDateTime serializer registered.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ChannelShare(
    @SerialName("share_id")
    val id: String,
    @SerialName("user_profile")
    val user: BasicUser,
    @SerialName("time_created")
    @Contextual
    val timeCreated: OffsetDateTime,
    val message: String?
) : Parcelable
{
    override fun describeContents(): Int = 0

    // Writes the fields in exactly the order CREATOR reads them back, so reordering either side
    // misaligns the parcel; the user is written inline through BasicUser's own writer, not as a
    // tagged parcelable.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        user.writeToParcel(out, flags)
        out.writeSerializable(timeCreated)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ChannelShare> {
        override fun createFromParcel(parcel: Parcel): ChannelShare {
            return ChannelShare(
                parcel.readString()!!,
                BasicUser.CREATOR.createFromParcel(parcel),
                parcel.readSerializable()!! as OffsetDateTime,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChannelShare?> {
            return arrayOfNulls(size)
        }

    }
}
