/*
 * Carries the wall screen's start-up arguments and writes them to and reads them from a Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, or
 * each later field reads the wrong bytes. Each nullable Long is written as a 0/1 flag, followed by
 * the value only when it is present.
 */
package com.lanvitia.dralerex.ui

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation

data class EvneBexWallFragmentArgs(
  val evneBexId: Long,
  val evneBex: EvneBex?,
  val startOnComposer: Boolean,
  val messageIdToHighlight: Long?,
  val messageThreadId: Long?,
  val action: String?,
  val sourceLocation: SourceLocation
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(evneBexId)
    out.writeParcelable(evneBex, flags)
    // The Boolean is stored as an int, 1 for true, and is read back as true for any nonzero value.
    out.writeInt(if (startOnComposer) 1 else 0)
    // Example: null writes only 0, while 42 writes 1 and then 42, so the reader takes a long only
    // after a nonzero flag.
    messageIdToHighlight.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1);out.writeLong(it)}
    }
    messageThreadId.let { if (it == null) out.writeInt(0) else {out.writeInt(1);out.writeLong(it)}}
    out.writeString(this.action)
    // The enum is stored as its name and rebuilt with valueOf, which throws if the name is
    // unknown.
    out.writeString(sourceLocation.name)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<EvneBexWallFragmentArgs> {
      // Reads the fields in exactly the order writeToParcel wrote them; a null sourceLocation
      // string makes the !! throw.
      override fun createFromParcel(parcel: Parcel) = EvneBexWallFragmentArgs(
        parcel.readLong(),
        parcel.readParcelable(EvneBexWallFragmentArgs::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt().let{ if (it==0) null else parcel.readLong() },
        parcel.readInt().let{ if (it==0) null else parcel.readLong() },
        parcel.readString(),
        SourceLocation.valueOf(parcel.readString()!!)
      )

      override fun newArray(size: Int): Array<EvneBexWallFragmentArgs?> {
        return arrayOfNulls(size)
      }
    }
  }
}
