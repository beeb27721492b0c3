/*
 * Immutable user record paired with an EvneBexUserAction, decoded by kotlinx serialization and
 * also passed between Android components as a Parcelable. Every property has a default, so a JSON
 * object missing any key still decodes; snake_case keys are mapped through @SerialName.
 * writeToParcel and createFromParcel must agree field for field on order and encoding, since a
 * parcel carries no field names. equals and hashCode cover all eleven properties.
 */
package com.lanvitia.pubsub.dralerex.client

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
class EvneBexResponseUserWithAction(
    @SerialName("user_id")
    val id: Int = 0,
    val name: String? = null,
    val username: String? = null,
    @SerialName("photo_url")
    val photoUrl: String? = null,
    val bio: String? = null,
    val text: String? = null,
    val action: EvneBexUserAction = EvneBexUserAction.NONE,
    @SerialName("is_admin")
    val isAdmin: Boolean = false,
    @SerialName("has_been_invited")
    val hasBeenInvited: Boolean = false,
    @SerialName("last_active_minutes")
    val lastActiveMinutes: Int? = null,
    @SerialName("is_cofollower")
    val isCofollower: Boolean? = null
) : Parcelable {
  class UserWithActionCreator : Parcelable.Creator<EvneBexResponseUserWithAction> {
    /**
     * Arguments are evaluated left to right, so the reads follow writeToParcel's order exactly.
     * action comes back through valueOf on the stored name, so a name missing from
     * EvneBexUserAction throws. Nullable fields read their flag first: ints 1, 45 give
     * lastActiveMinutes 45, while a lone 0 gives null and the value read is skipped.
     */
    override fun createFromParcel(parcel: Parcel): EvneBexResponseUserWithAction =
        EvneBexResponseUserWithAction(parcel.readInt(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            EvneBexUserAction.valueOf(parcel.readString()!!), parcel.readInt() != 0,
            parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null)

    override fun newArray(size: Int): Array<EvneBexResponseUserWithAction?> = arrayOfNulls(size)
  }

  override fun toString(): String = buildString {
    append("EvneBexResponseUserWithAction(")
    append("id=")
    append(id)
    append(", name=")
    append(name)
    append(", username=")
    append(username)
    append(", photoUrl=")
    append(photoUrl)
    append(", bio=")
    append(bio)
    append(", text=")
    append(text)
    append(", action=")
    append(action)
    append(", isAdmin=")
    append(isAdmin)
    append(", hasBeenInvited=")
    append(hasBeenInvited)
    append(", lastActiveMinutes=")
    append(lastActiveMinutes)
    append(", isCofollower=")
    append(isCofollower)
    append(")")
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(id)
    out.writeString(name)
    out.writeString(username)
    out.writeString(photoUrl)
    out.writeString(bio)
    out.writeString(text)
    // The constant's name is written, not its label, to match valueOf on the reading side;
    // renaming a constant makes older parcels unreadable.
    out.writeString(action.name)
    out.writeInt(if (isAdmin) 1 else 0)
    out.writeInt(if (hasBeenInvited) 1 else 0)
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    val minutes = lastActiveMinutes
    if (minutes == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(minutes)
    }
    // Present isCofollower takes two ints (false is written as 1, 0); null takes one (0).
    val cofollower = isCofollower
    if (cofollower == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (cofollower) 1 else 0)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvneBexResponseUserWithAction) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (username != other.username) return false
    if (photoUrl != other.photoUrl) return false
    if (bio != other.bio) return false
    if (text != other.text) return false
    if (action != other.action) return false
    if (isAdmin != other.isAdmin) return false
    if (hasBeenInvited != other.hasBeenInvited) return false
    if (lastActiveMinutes != other.lastActiveMinutes) return false
    if (isCofollower != other.isCofollower) return false

    return true
  }

  /**
   * Null contributes 0, so a null lastActiveMinutes hashes like 0, though equals still tells them
   * apart.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (username?.hashCode() ?: 0)
    result = 31 * result + (photoUrl?.hashCode() ?: 0)
    result = 31 * result + (bio?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + action.hashCode()
    result = 31 * result + (if (isAdmin) 1 else 0)
    result = 31 * result + (if (hasBeenInvited) 1 else 0)
    result = 31 * result + (lastActiveMinutes ?: 0)
    result = 31 * result + (isCofollower?.hashCode() ?: 0)
    return result
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvneBexResponseUserWithAction> = UserWithActionCreator()
  }
}
