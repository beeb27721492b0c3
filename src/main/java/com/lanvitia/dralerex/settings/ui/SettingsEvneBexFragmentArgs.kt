package com.lanvitia.dralerex.settings.ui

import android.os.Parcel
import android.os.Parcelable

data class SettingsEvneBexFragmentArgs(
  val evneBexId: Long,
  val action: String?,
) : Parcelable {
  override fun toString(): String = buildString {
    append("SettingsEvneBexFragmentArgs(")
    append("evneBexId=")
    append(evneBexId)
    append(", ")
    append("action=")
    append(action)
    append(")")
  }

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingsEvneBexFragmentArgs) return false

    if (evneBexId != other.evneBexId) return false
    if (action != other.action) return false

    return true
  }

  /**
   * A null action adds 0, so only evneBexId decides the hash then.
   */
  override fun hashCode() = 31 * evneBexId.hashCode() + (action?.hashCode() ?: 0)

  /**
   * Write order must match createFromParcel exactly, because the parcel has no field names.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(evneBexId)
    // writeString accepts null and readString returns it, so action needs no presence flag.
    out.writeString(action)
  }

  class ArgsCreator : Parcelable.Creator<SettingsEvneBexFragmentArgs> {
    override fun createFromParcel(parcel: Parcel): SettingsEvneBexFragmentArgs =
      SettingsEvneBexFragmentArgs(
      evneBexId = parcel.readLong(),
      action = parcel.readString(),
    )

    override fun newArray(size: Int): Array<SettingsEvneBexFragmentArgs?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * Android looks up this static CREATOR field to rebuild the args from a parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SettingsEvneBexFragmentArgs> = ArgsCreator()
  }
}
