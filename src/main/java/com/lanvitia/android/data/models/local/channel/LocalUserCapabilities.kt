/*
 * Holds three yes/no permissions for the local user in a room and makes them Parcelable by hand.
 * Each flag is stored as an Int 1 or 0 in declaration order, and Creator reads them back in that
 * same order. equals and hashCode compare and hash only these three flags, so two instances with
 * equal flags are interchangeable.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcel
import android.os.Parcelable

class LocalUserCapabilities(
    val canEndRoom: Boolean,
    val canSave: Boolean,
    val canShare: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "LocalUserCapabilities(canEndRoom=$canEndRoom, canSave=$canSave, canShare=$canShare)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalUserCapabilities) return false
        if (canEndRoom != other.canEndRoom) return false
        if (canSave != other.canSave) return false
        if (canShare != other.canShare) return false
        return true
    }

    /**
     * Folds the flags as 31 * result + bit; for example, canEndRoom=true, canSave=false,
     * canShare=true gives (1 * 31 + 0) * 31 + 1 = 962.
     */
    override fun hashCode(): Int {
        var result = if (canEndRoom) 1 else 0
        result = 31 * result + (if (canSave) 1 else 0)
        result = 31 * result + (if (canShare) 1 else 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeInt(if (canEndRoom) 1 else 0)
            it.writeInt(if (canSave) 1 else 0)
            it.writeInt(if (canShare) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LocalUserCapabilities> {
        override fun createFromParcel(parcel: Parcel): LocalUserCapabilities {
            // Any non-zero Int reads back as true.
            return LocalUserCapabilities(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LocalUserCapabilities?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
