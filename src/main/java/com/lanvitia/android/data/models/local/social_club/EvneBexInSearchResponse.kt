/*
 * Models a club entry in a search response, decoded from JSON by kotlinx.serialization through the
 * snake_case serial names and usable wherever BaseEvneBex is expected. Fields missing from the
 * JSON take their defaults: null strings and a membership status of -1. The same values can travel
 * through a Parcel, written and read in one fixed order.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A EvneBex in search response. It only has a limited number of fields.
 */
@Serializable
data class EvneBexInSearchResponse(
    @SerialName("social_club_id") override val evneBexId: Long,
    override val name: String? = null,
    @SerialName("photo_url") override val photoUrl: String? = null,
    @SerialName("subtitle") val subtitle: String? = null,
    @SerialName("social_club_membership_status") val evneBexMembershipStatus: Int = -1
) : BaseEvneBex, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(evneBexId)
        out.writeString(name)
        out.writeString(photoUrl)
        out.writeString(subtitle)
        // The -1 default is written unchanged, so an entry decoded without a status still holds -1
        // after a parcel round trip.
        out.writeInt(evneBexMembershipStatus)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvneBexInSearchResponse> {
            override fun createFromParcel(parcel: Parcel) = EvneBexInSearchResponse(
                evneBexId = parcel.readLong(),
                name = parcel.readString(),
                photoUrl = parcel.readString(),
                subtitle = parcel.readString(),
                evneBexMembershipStatus = parcel.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<EvneBexInSearchResponse>(size)
        }
    }
}
