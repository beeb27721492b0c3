/*
 * Carries a prompt's id, dismissible flag and content across a Parcel, in a fixed order that the
 * nested Creator reads back in the same order. Every nullable value except the id is preceded by
 * an int presence flag, so a null survives the round trip. CREATOR is the static field the
 * framework looks up to rebuild instances.
 */
package com.lanvitia.android.data.models.local.prompt

import android.os.Parcel
import android.os.Parcelable

/**
 * Every argument has a default, so a bare constructor call gives id null, dismissible false and
 * content null.
 */
class EvneBexMemberUserPrompt(
override val id: String? = null,
override val dismissible: Boolean? = false,
override val content: UserPromptContent? = null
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

 class Creator : Parcelable.Creator<EvneBexMemberUserPrompt> {
  override fun createFromParcel(parcel: Parcel): EvneBexMemberUserPrompt {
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
   return EvneBexMemberUserPrompt(
    tmpId,
    tmpDismissible,
    tmpContent
   )
  }

  override fun newArray(size: Int): Array<EvneBexMemberUserPrompt?> {
   return arrayOfNulls(size)
  }
 }

 companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<EvneBexMemberUserPrompt> = Creator()
 }
}
