package com.lanvitia.dralerex.ui

import android.os.Parcel
import android.os.Parcelable

import com.lanvitia.android.data.models.local.user.SourceLocation

/**
 * Every field defaults to null, so an empty EvneBexListArgs() is valid.
 */
data class EvneBexListArgs(
  val messageIdToHighlight: Long? = null,
  val sourceLocation: SourceLocation? = null,
  val inviteCode: String? = null,
  val slugId: String? = null,
  val action: String? = null,
  val messageThreadId: Long? = null,
) : Parcelable {
  override fun toString(): String = buildString {
    append("EvneBexListArgs(")
    append("messageIdToHighlight=")
    append(messageIdToHighlight)
    append(", ")
    append("sourceLocation=")
    append(sourceLocation)
    append(", ")
    append("inviteCode=")
    append(inviteCode)
    append(", ")
    append("slugId=")
    append(slugId)
    append(", ")
    append("action=")
    append(action)
    append(", ")
    append("messageThreadId=")
    append(messageThreadId)
    append(")")
  }

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvneBexListArgs) return false

    if (messageIdToHighlight != other.messageIdToHighlight) return false
    if (sourceLocation != other.sourceLocation) return false
    if (inviteCode != other.inviteCode) return false
    if (slugId != other.slugId) return false
    if (action != other.action) return false
    if (messageThreadId != other.messageThreadId) return false

    return true
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash. A null field adds 0.
   */
  override fun hashCode(): Int {
    var result = messageIdToHighlight?.hashCode() ?: 0
    result = 31 * result + (sourceLocation?.hashCode() ?: 0)
    result = 31 * result + (inviteCode?.hashCode() ?: 0)
    result = 31 * result + (slugId?.hashCode() ?: 0)
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + (messageThreadId?.hashCode() ?: 0)
    return result
  }

  /**
   * Nullable Long and enum fields are written as a 0/1 presence int, followed by the value only
   * when it is 1. Strings rely on writeString's own null handling. The field order must match
   * createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (messageIdToHighlight == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(messageIdToHighlight)
    }
    if (sourceLocation == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The enum is stored by name, so renaming a SourceLocation constant makes valueOf throw on
      // parcels written earlier.
      out.writeString(sourceLocation.name)
    }
    out.writeString(inviteCode)
    out.writeString(slugId)
    out.writeString(action)
    if (messageThreadId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(messageThreadId)
    }
  }

  class ArgsCreator : Parcelable.Creator<EvneBexListArgs> {
    /**
     * Reads fields in writeToParcel's order. A flag of 0 means null and that no value follows, so
     * the next read starts the next field.
     */
    override fun createFromParcel(parcel: Parcel): EvneBexListArgs = EvneBexListArgs(
      messageIdToHighlight = if (parcel.readInt() == 0) null else parcel.readLong(),
      sourceLocation = if (parcel.readInt() == 0) null else
          SourceLocation.valueOf(parcel.readString()!!),
      inviteCode = parcel.readString(),
      slugId = parcel.readString(),
      action = parcel.readString(),
      messageThreadId = if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    override fun newArray(size: Int): Array<EvneBexListArgs?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvneBexListArgs> = ArgsCreator()
  }
}
