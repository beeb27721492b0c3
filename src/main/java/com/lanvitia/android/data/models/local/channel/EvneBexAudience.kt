/*
 * Wraps a BaseEvneBex as a parcelable Audience; the parcel carries only that nested object,
 * written by writeToParcel and read back by CREATOR.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex

class EvneBexAudience(val baseEvneBex: BaseEvneBex) : Audience {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The nested object's own flags pass through, and createFromParcel must read exactly this one
    // value.
    parcel.writeParcelable(baseEvneBex, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    return "EvneBexAudience(baseEvneBex=$baseEvneBex)"
  }

  /**
   * Equality and hash depend only on baseEvneBex, so two audiences wrapping equal clubs are
   * interchangeable as keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvneBexAudience) return false

    if (baseEvneBex != other.baseEvneBex) return false

    return true
  }

  override fun hashCode(): Int {
    return baseEvneBex.hashCode()
  }

  /**
   * Named CREATOR so Android finds it when unparceling.
   */
  companion object CREATOR : Parcelable.Creator<EvneBexAudience> {
    override fun createFromParcel(parcel: Parcel): EvneBexAudience {
      // The !! makes a parcel holding null throw instead of building an audience without a club.
      return EvneBexAudience(
        parcel.readParcelable(EvneBexAudience::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<EvneBexAudience?> {
      return arrayOfNulls(size)
    }
  }
}
