/*
 * A contact hash that is decoded from JSON and is also Parcelable, so it can pass between Android
 * components.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactHash(
        @SerialName("contact_hash")
        val contactHash: String
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Writes only the hash string, which createFromParcel reads back as the sole value.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(contactHash)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ContactHash> = object : Parcelable.Creator<ContactHash> {
			// The !! throws NullPointerException if the string read is null.
			override fun createFromParcel(parcel: Parcel) = ContactHash(parcel.readString()!!)

			override fun newArray(size: Int) = arrayOfNulls<ContactHash>(size)
		}
	}

}
