/*
 * Wraps one Long id as a Parcelable argument object, written and read back as a single long and
 * compared by that id alone.
 */
package com.lanvitia.dralerex.recurrence

import android.os.Parcel
import android.os.Parcelable

class EvneBexRecurringRoomSetupFragmentArgs(
  val evneBexId: Long
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes only the id; createFromParcel must read one long back in the same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(this.evneBexId)
  }

  override fun toString() : String {
    return "EvneBexRecurringRoomSetupFragmentArgs(evneBexId=$evneBexId)"
  }

  /**
   * Starting from 0, the result equals evneBexId.hashCode(), matching equals, which compares only
   * the id.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + evneBexId.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvneBexRecurringRoomSetupFragmentArgs) return false

    if (this.evneBexId != other.evneBexId) return false
    return true
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvneBexRecurringRoomSetupFragmentArgs> = object  : Parcelable.Creator<EvneBexRecurringRoomSetupFragmentArgs> {
      override fun createFromParcel(inPercel: Parcel): EvneBexRecurringRoomSetupFragmentArgs {
        return EvneBexRecurringRoomSetupFragmentArgs(inPercel.readLong())
      }

      // Null-filled array of the requested size for the framework to fill.
      override fun newArray(size: Int): Array<EvneBexRecurringRoomSetupFragmentArgs?> = arrayOfNulls(size)
    }
  }
}
