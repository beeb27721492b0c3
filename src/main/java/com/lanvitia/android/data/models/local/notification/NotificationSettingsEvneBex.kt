/*
 * Holds one list entry of NotificationSettings and parcels it on its own or inside that class. It
 * writes a long id and then three nullable strings, and the creator reads them back in the same
 * order.
 */
package com.lanvitia.android.data.models.local.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettingsEvneBex(
  val evneBexId: Long,
  val name: String?,
  val slug: String?,
  val photoUrl: String?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(evneBexId)
    out.writeString(name)
    out.writeString(slug)
    out.writeString(photoUrl)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<NotificationSettingsEvneBex> = EvneBexParcelCreator()
  }

  class EvneBexParcelCreator : Parcelable.Creator<NotificationSettingsEvneBex> {
    override fun createFromParcel(parcel: Parcel): NotificationSettingsEvneBex {
      // Arguments are positional, so swapping two writeString calls would silently swap name, slug
      // and photoUrl.
      return NotificationSettingsEvneBex(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<NotificationSettingsEvneBex?> {
      return arrayOfNulls(size)
    }
  }
}
