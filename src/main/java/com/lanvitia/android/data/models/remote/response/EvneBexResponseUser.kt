/*
 * A user record decoded from JSON by kotlinx.serialization using snake_case keys, with a default
 * for any absent key. It can also be passed between Android components as a Parcelable.
 * writeToParcel and UserCreator.createFromParcel must handle the same fields in the same order.
 * Nullable Int and Boolean fields are written as a presence flag followed by the value.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvneBexResponseUser(
    @SerialName("user_id") val userId: Int = 0,
    @SerialName("name") val name: String? = null,
    @SerialName("username") val username: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("bio") val bio: String? = null,
    @SerialName("is_admin") val isAdmin: Boolean = false,
    @SerialName("has_been_invited") val hasBeenInvited: Boolean = false,
    @SerialName("last_active_minutes") val lastActiveMinutes: Int? = null,
    @SerialName("is_cofollower") val isCofollower: Boolean? = null
) : Parcelable {
    override fun toString(): String {
        return "EvneBexResponseUser(id=$userId, name=$name, username=$username, photoUrl=$photoUrl, bio=$bio, isAdmin=$isAdmin, hasBeenInvited=$hasBeenInvited, lastActiveMinutes=$lastActiveMinutes, isCofollower=$isCofollower)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userId)
        out.writeString(name)
        out.writeString(username)
        out.writeString(photoUrl)
        out.writeString(bio)
        out.writeInt(if (isAdmin) 1 else 0)
        out.writeInt(if (hasBeenInvited) 1 else 0)
        // A leading 0 marks null and a 1 means a value follows, so null and a stored 0 stay
        // distinct. For example, 5 minutes is written as the ints 1 then 5.
        if (lastActiveMinutes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lastActiveMinutes)
        }
        // Same flag scheme, but the value itself is stored as 1 or 0, so true is written as 1,1
        // and false as 1,0.
        if (isCofollower == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCofollower) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexResponseUser> = UserCreator()
    }

    class UserCreator : Parcelable.Creator<EvneBexResponseUser> {
        override fun createFromParcel(parcel: Parcel): EvneBexResponseUser {
            // Reads fields in exactly the order writeToParcel wrote them, and any nonzero int is
            // read as true. The flag read before each nullable value decides whether a second int
            // is consumed.
            return EvneBexResponseUser(
                userId = parcel.readInt(),
                name = parcel.readString(),
                username = parcel.readString(),
                photoUrl = parcel.readString(),
                bio = parcel.readString(),
                isAdmin = parcel.readInt() != 0,
                hasBeenInvited = parcel.readInt() != 0,
                lastActiveMinutes = if (parcel.readInt() == 0) null else parcel.readInt(),
                isCofollower = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<EvneBexResponseUser?> {
            return arrayOfNulls(size)
        }
    }
}
