/*
 * Wraps a Club as an Audience that can be sent in a Parcel. writeToParcel stores only the club,
 * and CREATOR rebuilds the wrapper by reading that club back in the same order.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.Club

data class ClubAudience(val club: Club) : Audience {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(club, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ClubAudience> = object : Parcelable.Creator<ClubAudience> {
      override fun createFromParcel(parcel: Parcel): ClubAudience {
        // The !! throws if the parcel yields null where the club should be.
        return ClubAudience(
            parcel.readParcelable<Club>(ClubAudience::class.java.classLoader)!!
        )
      }

      override fun newArray(size: Int): Array<ClubAudience?> = arrayOfNulls(size)
    }
  }

}
