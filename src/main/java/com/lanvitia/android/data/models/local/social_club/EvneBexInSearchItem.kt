/*
 * Carries a club search result as a plain value passed only through a Parcel, with no JSON
 * mapping. Its write and read order matches EvneBexInSearchResponse (long, three nullable strings,
 * int), so the two layouts can be read by each other's CREATOR.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable

/**
 * Same fields and parcel layout as EvneBexInSearchResponse, but not serializable and not a
 * BaseEvneBex.
 */
data class EvneBexInSearchItem(
    val evneBexId: Long,
    val name: String?,
    val photoUrl: String?,
    val subtitle: String?,
    val evneBexMembershipStatus: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(evneBexId)
        out.writeString(name)
        out.writeString(photoUrl)
        out.writeString(subtitle)
        out.writeInt(evneBexMembershipStatus)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvneBexInSearchItem> {
            // Reads fields in exactly the order writeToParcel wrote them; reordering either side
            // shifts every later value.
            override fun createFromParcel(parcel: Parcel) = EvneBexInSearchItem(
                evneBexId = parcel.readLong(),
                name = parcel.readString(),
                photoUrl = parcel.readString(),
                subtitle = parcel.readString(),
                evneBexMembershipStatus = parcel.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<EvneBexInSearchItem>(size)
        }
    }
}
