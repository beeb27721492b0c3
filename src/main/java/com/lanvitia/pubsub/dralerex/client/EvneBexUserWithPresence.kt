/*
 * Parcelable EvneBexUser holding id, name, username, photo URL, last-active minutes and a
 * cofollower flag. writeToParcel and createFromParcel must stay in step: an int id, three strings,
 * a presence flag with an optional minutes int, then the cofollower int. Unlike
 * EvneBexResponseUserWithAction, isCofollower is non-null here and always takes a single int with
 * no flag.
 */
package com.lanvitia.pubsub.dralerex.client

import android.os.Parcel
import android.os.Parcelable

class EvneBexUserWithPresence(
    override val id: Int,
    override val name: String?,
    override val username: String?,
    override val photoUrl: String?,
    override val lastActiveMinutes: Int?,
    override val isCofollower: Boolean
) : EvneBexUser, Parcelable {
  class UserWithPresenceCreator : Parcelable.Creator<EvneBexUserWithPresence> {
    /**
     * Reads mirror writeToParcel; ints 0, 1 after the strings give lastActiveMinutes null and
     * isCofollower true, while 1, 12, 0 give 12 and false.
     */
    override fun createFromParcel(parcel: Parcel): EvneBexUserWithPresence =
        EvneBexUserWithPresence(parcel.readInt(), parcel.readString(), parcel.readString(),
            parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0)

    override fun newArray(size: Int): Array<EvneBexUserWithPresence?> = arrayOfNulls(size)
  }

  /**
   * firstName and lastName keep no state of their own; they return whatever User's default getters
   * compute.
   */
  override val firstName: String?
    get() = super.firstName

  override val lastName: String?
    get() = super.lastName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EvneBexUserWithPresence) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (username != other.username) return false
    if (photoUrl != other.photoUrl) return false
    if (lastActiveMinutes != other.lastActiveMinutes) return false
    if (isCofollower != other.isCofollower) return false

    return true
  }

  /**
   * A null lastActiveMinutes adds 0, the same as a value of 0.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (username?.hashCode() ?: 0)
    result = 31 * result + (photoUrl?.hashCode() ?: 0)
    result = 31 * result + (lastActiveMinutes ?: 0)
    result = 31 * result + (if (isCofollower) 1 else 0)
    return result
  }

  override fun toString(): String = buildString {
    append("EvneBexUserWithPresence(")
    append("id=")
    append(id)
    append(", name=")
    append(name)
    append(", username=")
    append(username)
    append(", photoUrl=")
    append(photoUrl)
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
    // A presence flag (0 = null, 1 = value follows) precedes the nullable value.
    val minutes = lastActiveMinutes
    if (minutes == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(minutes)
    }
    // No presence flag, since isCofollower cannot be null; createFromParcel reads exactly one int
    // here.
    out.writeInt(if (isCofollower) 1 else 0)
  }

  companion object {
    /**
     * Exposed as a static field so Android can find the creator when unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EvneBexUserWithPresence> = UserWithPresenceCreator()
  }
}
