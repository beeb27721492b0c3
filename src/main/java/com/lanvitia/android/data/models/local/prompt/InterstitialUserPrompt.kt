/*
 * Serializes this prompt type for Parcel transport: the id as a string, then dismissible and
 * content, each behind a 0/1 presence int. The nested Creator reads those values back in exactly
 * the written order and rebuilds the prompt, and CREATOR exposes it to the framework. Unlike the
 * member prompt, every constructor argument must be passed.
 */
package com.lanvitia.android.data.models.local.prompt

import android.os.Parcel
import android.os.Parcelable

class InterstitialUserPrompt(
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

 class Creator : Parcelable.Creator<InterstitialUserPrompt> {
  override fun createFromParcel(parcel: Parcel): InterstitialUserPrompt {
   val tmpId: String? = parcel.readString()
   // A first int of 0 means null; otherwise a second int follows, so true arrives as 1,1 and false
   // as 1,0.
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
   return InterstitialUserPrompt(
    tmpId,
    tmpDismissible,
    tmpContent
   )
  }

  override fun newArray(size: Int): Array<InterstitialUserPrompt?> {
   return arrayOfNulls(size)
  }
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<InterstitialUserPrompt> = Creator()
 }
}
