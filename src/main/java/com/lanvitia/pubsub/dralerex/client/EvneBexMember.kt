/*
 * Holds a user's profile fields, admin, invite and cofollower flags, and an EvneBexUserAction, and
 * passes between Android components as a Parcelable. Equality, hashing and toString are written by
 * hand over all eleven fields. writeToParcel and createFromParcel must use the same field order
 * and encodings, because a Parcel stores no field names.
 */
package com.lanvitia.pubsub.dralerex.client

import android.os.Parcel
import android.os.Parcelable

class EvneBexMember(
    override val id: Int,
    override val name: String?,
    override val username: String?,
    override val photoUrl: String?,
    override val lastActiveMinutes: Int?,
    val bioPreview: String?,
    val isAdmin: Boolean,
    val hasBeenInvited: Boolean,
    override val isCofollower: Boolean,
    val text: String?,
    val action: EvneBexUserAction
) : EvneBexUser, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvneBexMember) return false

        // Builds two lists so that each field pair is compared with its own equals and two nulls
        // count as equal; hashCode covers the same fields, so equal members hash alike.
        return listOf(
            id, name, username, photoUrl, lastActiveMinutes, bioPreview,
            isAdmin, hasBeenInvited, isCofollower, text, action
        ) == listOf(
            other.id, other.name, other.username, other.photoUrl, other.lastActiveMinutes,
            other.bioPreview,
            other.isAdmin, other.hasBeenInvited, other.isCofollower, other.text, other.action
        )
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (lastActiveMinutes?.hashCode() ?: 0)
        result = 31 * result + (bioPreview?.hashCode() ?: 0)
        result = 31 * result + (if (isAdmin) 1 else 0)
        result = 31 * result + (if (hasBeenInvited) 1 else 0)
        result = 31 * result + (if (isCofollower) 1 else 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvneBexMember(id=$id, name=$name, username=$username, photoUrl=$photoUrl, " +
            "lastActiveMinutes=$lastActiveMinutes, bioPreview=$bioPreview, isAdmin=$isAdmin, " +
            "hasBeenInvited=$hasBeenInvited, isCofollower=$isCofollower, text=$text, action=$action)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(username)
        out.writeString(photoUrl)
        // A presence flag precedes the optional value
        if (lastActiveMinutes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For lastActiveMinutes = 5 this writes 1 and then 5; for null it writes only 0.
            out.writeInt(lastActiveMinutes)
        }
        out.writeString(bioPreview)
        out.writeInt(if (isAdmin) 1 else 0)
        out.writeInt(if (hasBeenInvited) 1 else 0)
        out.writeInt(if (isCofollower) 1 else 0)
        out.writeString(text)
        // The enum is written as its constant name, so createFromParcel can rebuild it with
        // valueOf.
        out.writeString(action.name)
    }

    class EvneBexMemberCreator : Parcelable.Creator<EvneBexMember> {
        override fun createFromParcel(parcel: Parcel): EvneBexMember {
            // Kotlin evaluates constructor arguments from left to right, so these reads consume
            // the Parcel in the order the writer used.
            return EvneBexMember(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                EvneBexUserAction.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<EvneBexMember?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * finds the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EvneBexMember> = EvneBexMemberCreator()
    }
}
