/*
 * Parcels this prompt type with the same layout as the other prompt classes: an id string, then a
 * flagged dismissible and a flagged content. The nested Creator reads the values in that order and
 * returns a new instance, and CREATOR makes it reachable by the framework. Reads are positional,
 * so any change to the write order must be mirrored in the Creator.
 */
package com.lanvitia.android.data.models.local.prompt

import android.os.Parcel
import android.os.Parcelable

class UnknownUserPrompt(
 override val id: String?,
 override val dismissible: Boolean?,
 override val content: UserPromptContent?
) : UserPrompt() {

 override fun describeContents(): Int {
  return 0
 }

 override fun writeToParcel(out: Parcel, flags: Int) {
  out.writeString(id)
  // presence flag, then the value itself
  dismissible?.let {
   out.writeInt(1)
   out.writeInt(if (it) 1 else 0)
  } ?: out.writeInt(0)
  // Null content writes only a 0, so the reader stops there and no UserPromptContent fields
  // follow.
  if (content == null) {
   out.writeInt(0)
  } else {
   out.writeInt(1)
   content.writeToParcel(out, flags)
  }
 }

 class Creator : Parcelable.Creator<UnknownUserPrompt> {
  override fun createFromParcel(parcel: Parcel): UnknownUserPrompt {
   val tmpId: String? = parcel.readString()
   val tmpDismissible: Boolean? = if (parcel.readInt() == 0) {
    null
   } else {
    parcel.readInt() != 0
   }
   val tmpContent: UserPromptContent? = if (parcel.readInt() != 0) {
    UserPromptContent.CREATOR.createFromParcel(parcel)
   } else {
    null
   }
   return UnknownUserPrompt(
    tmpId,
    tmpDismissible,
    tmpContent
   )
  }

  override fun newArray(size: Int): Array<UnknownUserPrompt?> {
   return arrayOfNulls(size)
  }
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<UnknownUserPrompt> = Creator()
 }
}
