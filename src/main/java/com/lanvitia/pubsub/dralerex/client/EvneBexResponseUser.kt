/*
 * Holds one user record decoded from JSON, where SerialName maps snake_case keys and defaults fill
 * any missing field, and makes it Parcelable by hand. writeToParcel and CREATOR must stay in step:
 * the reader consumes values in exactly the order and shape the writer produced.
 */
package com.lanvitia.pubsub.dralerex.client

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvneBexResponseUser(
  @SerialName("user_id") val id: Int = 0,
  val name: String? = null,
  val username: String? = null,
  @SerialName("photo_url") val photoUrl: String? = null,
  val bio: String? = null,
  val text: String? = null,
  @SerialName("is_admin") val isAdmin: Boolean = false,
  @SerialName("has_been_invited") val hasBeenInvited: Boolean = false,
  @SerialName("last_active_minutes") val lastActiveMinutes: Int? = null,
  @SerialName("is_cofollower") val isCofollower: Boolean? = null,
) : Parcelable {

  /**
   * Adding or reordering a write without the matching read in createFromParcel shifts every later
   * value.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(id)
    out.writeString(name)
    out.writeString(username)
    out.writeString(photoUrl)
    out.writeString(bio)
    out.writeString(text)
    out.writeInt(if (isAdmin) 1 else 0)
    out.writeInt(if (hasBeenInvited) 1 else 0)
    // A nullable number gets a presence flag first: null writes just 0, while 42 writes 1 then 42,
    // so a stored 0 is not mistaken for null.
    if (lastActiveMinutes == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(lastActiveMinutes)
    }
    // The nullable Boolean uses the same scheme: null is 0, true is 1 then 1, false is 1 then 0.
    if (isCofollower == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (isCofollower) 1 else 0)
    }
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvneBexResponseUser> =
      object : Parcelable.Creator<EvneBexResponseUser> {
        override fun createFromParcel(parcel: Parcel): EvneBexResponseUser {
          // Arguments are positional and read in write order, and each presence flag is read
          // before its value.
          return EvneBexResponseUser(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          )
        }

        override fun newArray(size: Int): Array<EvneBexResponseUser?> {
          return arrayOfNulls(size)
        }
      }
  }
}
