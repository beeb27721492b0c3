/*
 * Packs this prompt type into a Parcel as the id, then dismissible and content, each guarded by an
 * int presence flag, and the nested Creator reverses this in the same order. Because reading is
 * purely positional, writeToParcel and createFromParcel must change together. CREATOR is the
 * static hook the framework uses to rebuild the object.
 */
package com.lanvitia.android.data.models.local.prompt

import android.os.Parcel
import android.os.Parcelable

class ToastUserPrompt(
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
  if (content == null) {
   out.writeInt(0)
  } else {
   out.writeInt(1)
   content.writeToParcel(out, flags)
  }
 }

 class Creator : Parcelable.Creator<ToastUserPrompt> {
  override fun createFromParcel(parcel: Parcel): ToastUserPrompt {
   val tmpId: String? = parcel.readString()
   val tmpDismissible: Boolean? = if (parcel.readInt() == 0) {
    null
   } else {
    parcel.readInt() != 0
   }
   // Content is read only when the flag is non-zero; UserPromptContent.CREATOR then consumes its
   // own fields from the same position.
   val tmpContent: UserPromptContent? = if (parcel.readInt() != 0) {
    UserPromptContent.CREATOR.createFromParcel(parcel)
   } else {
    null
   }
   return ToastUserPrompt(
    tmpId,
    tmpDismissible,
    tmpContent
   )
  }

  override fun newArray(size: Int): Array<ToastUserPrompt?> {
   return arrayOfNulls(size)
  }
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<ToastUserPrompt> = Creator()
 }
}
