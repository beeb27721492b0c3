/*
 * Carries an integer user id and a name as a Parcelable value, so the pair can be written into a
 * Parcel and rebuilt from it. writeToParcel and the CREATOR's createFromParcel must use the same
 * field order, int then string. Equality, hashing and toString are written by hand over the same
 * two fields.
 */
package com.lanvitia.android.ui.hallway

import android.os.Parcel
import android.os.Parcelable

class InitiateWaveHallwayArguments(val onlineUserId: Int, val onlineUserName: String) : Parcelable {
    class ParcelCreator : Parcelable.Creator<InitiateWaveHallwayArguments> {
        override fun createFromParcel(parcel: Parcel): InitiateWaveHallwayArguments {
            // Reads the fields in the order writeToParcel wrote them. The !! throws if the string
            // slot holds null, so a rebuilt object never has a null name.
            return InitiateWaveHallwayArguments(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InitiateWaveHallwayArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitiateWaveHallwayArguments> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitiateWaveHallwayArguments) return false
        if (onlineUserId != other.onlineUserId) return false
        if (onlineUserName != other.onlineUserName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = onlineUserId
        // Example: with id 5 and a name whose hash is h, the result is 5*31 + h = 155 + h, and Int
        // overflow wraps silently.
        result = result * 31 + onlineUserName.hashCode()
        return result
    }

    override fun toString(): String {
        return "InitiateWaveHallwayArguments(onlineUserId=" + onlineUserId + ", onlineUserName=" + onlineUserName + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the int before the string; changing this order breaks createFromParcel.
        out.writeInt(onlineUserId)
        out.writeString(onlineUserName)
    }
}
