/*
 * Wraps a club as a parcelable audience. Writing hands off to the club's own parcel form, and the
 * creator in the companion object reads the club back and wraps it again.
 */
package com.lanvitia.android.channels.model

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.Club

data class ClubAudience(val club: Club) : Audience {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(club, flags)
    }

    private class ClubAudienceCreator : Parcelable.Creator<ClubAudience> {
        override fun createFromParcel(parcel: Parcel): ClubAudience {
            // Uses this class's loader to resolve the club class, and throws if the parcel held a
            // null club.
            return ClubAudience(parcel.readParcelable<Club>(ClubAudience::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ClubAudience?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubAudience> = ClubAudienceCreator()
    }

}
