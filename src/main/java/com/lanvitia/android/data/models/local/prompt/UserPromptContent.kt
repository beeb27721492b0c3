/*
 * Holds a prompt's content, made up of up to three buttons, a summary, a title, an EvneBex value
 * and an action URL, and parcels it field by field. writeToParcel and the CREATOR's
 * createFromParcel form a matched pair. Buttons travel as a 0/1 flag followed by their own fields,
 * strings are written directly, and EvneBex goes through writeParcelable. The prompt classes embed
 * this payload by calling its writeToParcel and CREATOR directly, so it sits inline in their
 * parcels.
 */
package com.lanvitia.android.data.models.local.prompt

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.remote.response.UserPromptContentButton

data class UserPromptContent(
	val primaryButton: UserPromptContentButton? = null,
	val secondaryButton: UserPromptContentButton? = null,
	val contentButton: UserPromptContentButton? = null,
	val summary: String? = null,
	val title: String? = null,
	val evneBex: EvneBex? = null,
	val actionUrl: String? = null
) : Parcelable {
	companion object {
	 @JvmField
	 val CREATOR: Parcelable.Creator<UserPromptContent> = object : Parcelable.Creator<UserPromptContent> {
	  // Returns an array of the requested size with every slot null, for the framework to fill.
	  override fun newArray(size: Int): Array<UserPromptContent?> = arrayOfNulls(size)
	  override fun createFromParcel(parcel: Parcel): UserPromptContent {
	    val tmp_primaryButton: UserPromptContentButton?
 	   if (parcel.readInt().equals(0)) {
	     tmp_primaryButton = null
	    } 
 	   else {
	    // parcelableCreator looks up the button class's CREATOR; it must consume exactly what the
	    // button's writeToParcel wrote, or every later field shifts.
	    tmp_primaryButton  = parcelableCreator<UserPromptContentButton>().createFromParcel(parcel)
	    }
	    val tmp_secondaryButton: UserPromptContentButton?
 	   if (parcel.readInt().equals(0)) {
	     tmp_secondaryButton = null
	    } 
 	   else {
	    tmp_secondaryButton  = parcelableCreator<UserPromptContentButton>().createFromParcel(parcel)
	    }
	    val tmp_contentButton: UserPromptContentButton?
 	   if (parcel.readInt().equals(0)) {
	     tmp_contentButton = null
	    } 
 	   else {
	    tmp_contentButton  = parcelableCreator<UserPromptContentButton>().createFromParcel(parcel)
	    }
	    // Parcel strings carry their own null marker, so summary, title and actionUrl need no
	    // separate flag.
	    val tmp_summary: String? = parcel.readString()
	    val tmp_title: String? = parcel.readString()
	    // writeParcelable records the class name, so readParcelable needs a class loader that can
	    // resolve EvneBex.
	    val tmp_evneBex: EvneBex? = parcel.readParcelable<EvneBex>(UserPromptContent::class.java.classLoader)
 	    val tmp_actionUrl: String? = parcel.readString()
 	    return UserPromptContent(primaryButton = tmp_primaryButton,secondaryButton = tmp_secondaryButton,contentButton = tmp_contentButton,summary = tmp_summary,title = tmp_title,evneBex = tmp_evneBex,actionUrl = tmp_actionUrl)
 	  }
 	 }
 }
 override fun describeContents(): Int = 0
 /**
  * Write order must mirror createFromParcel: three flagged buttons, summary, title, evneBex,
  * actionUrl. Changing either side alone misreads every later field.
  */
 override fun writeToParcel(parcel: Parcel, flags: Int) {
  // A flag of 0 marks an absent button; a flag of 1 is followed by the button's own fields, which
  // createFromParcel reads back with the button creator.
  if (primaryButton == null) {
   parcel.writeInt(0)
  }  else {
   parcel.writeInt(1)
   primaryButton.writeToParcel(parcel, flags)
  }
  if (secondaryButton == null) {
   parcel.writeInt(0)
  }  else {
   parcel.writeInt(1)
   secondaryButton.writeToParcel(parcel, flags)
  }
  if (contentButton == null) {
   parcel.writeInt(0)
  }  else {
   parcel.writeInt(1)
   contentButton.writeToParcel(parcel, flags)
  }
  parcel.writeString(summary)
  parcel.writeString(title)
  // writeParcelable accepts null and records the class name ahead of the fields, unlike the
  // buttons, which are written inline without a name.
  parcel.writeParcelable(evneBex, flags)
  parcel.writeString(actionUrl)
 }
}
