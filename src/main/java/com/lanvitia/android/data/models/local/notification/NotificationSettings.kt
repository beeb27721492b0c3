/*
 * Holds notification settings and writes them into an Android Parcel by hand. A Parcel carries no
 * field names, so writeToParcel and createFromParcel must keep the same field order. Booleans go
 * as ints, the frequency goes as its enum name, and then a count is followed by each
 * NotificationSettingsEvneBex entry.
 */
package com.lanvitia.android.data.models.local.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettings(
  val enableRoom: Boolean,
  val enableDirect: Boolean,
  val enableOther: Boolean,
  val frequency: NotificationFrequency,
  val paused: Boolean,
  val evneDor: List<NotificationSettingsEvneBex>
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (enableRoom) 1 else 0)
    out.writeInt(if (enableDirect) 1 else 0)
    out.writeInt(if (enableOther) 1 else 0)
    // The name is read back with valueOf, so a name unknown to NotificationFrequency makes
    // createFromParcel throw; the numeric code is not parcelled.
    out.writeString(frequency.name)
    out.writeInt(if (paused) 1 else 0)
    // Size first, then each club in order
    out.writeInt(evneDor.size)
    for (club in evneDor) {
      club.writeToParcel(out, flags)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<NotificationSettings> = SettingsParcelCreator()
  }

  class SettingsParcelCreator : Parcelable.Creator<NotificationSettings> {
    override fun createFromParcel(parcel: Parcel): NotificationSettings {
      return NotificationSettings(
        enableRoom = parcel.readInt() != 0,
        enableDirect = parcel.readInt() != 0,
        enableOther = parcel.readInt() != 0,
        frequency = NotificationFrequency.valueOf(parcel.readString()!!),
        paused = parcel.readInt() != 0,
        evneDor = run {
          val size = parcel.readInt()
          val list = ArrayList<NotificationSettingsEvneBex>(size)
          var i = 0
          // This runs once per written entry, and a count of 0 leaves the list empty.
          while (i != size) {
            list.add(NotificationSettingsEvneBex.CREATOR.createFromParcel(parcel))
            i++
          }
          list
        },
      )
    }

    override fun newArray(size: Int): Array<NotificationSettings?> {
      return arrayOfNulls(size)
    }

  }
}
