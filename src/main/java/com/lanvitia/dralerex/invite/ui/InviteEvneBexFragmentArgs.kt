/*
 * Holds a long id, an optional FullEvneBex and an optional SourceLocation, and round-trips them
 * through a Parcel. writeToParcel and the CREATOR's createFromParcel must keep the fields in the
 * same order. equals and hashCode both cover all three fields, so equal instances hash the same.
 */
package com.lanvitia.dralerex.invite.ui

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation

class InviteEvneBexFragmentArgs(
    val evneBexId: Long,
    val evneBex: FullEvneBex?,
    val source: SourceLocation?,
): Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        return other is InviteEvneBexFragmentArgs &&
                evneBexId == other.evneBexId && evneBex == other.evneBex
                && source == other.source
    }

    override fun hashCode(): Int {
        var result = evneBexId.hashCode()
        // evneBex may be null. Kotlin's hashCode on a null value yields 0, matching the
        // explicit handling of source.
        result = 31 * result + evneBex.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "InviteEvneBexFragmentArgs(evneBexId=$evneBexId, evneBex=$evneBex, source=$source)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(evneBexId)
        out.writeParcelable(evneBex, flags)
        // source is written as a presence flag, 0 for null and 1 otherwise. Its name follows only
        // when it is present, so a null source needs no string.
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(source.name)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InviteEvneBexFragmentArgs> =
                object: Parcelable.Creator<InviteEvneBexFragmentArgs> {
                    override fun newArray(size: Int) = arrayOfNulls<InviteEvneBexFragmentArgs>(size)

                    // Fields are read back in write order. evneBex is loaded with this class's
                    // class loader. A flag of 0 restores a null source; any other flag sends the
                    // next string through SourceLocation.valueOf.
                    override fun createFromParcel(parcel: Parcel): InviteEvneBexFragmentArgs =
                            InviteEvneBexFragmentArgs(
                                evneBexId = parcel.readLong(),
                                evneBex = parcel.readParcelable(InviteEvneBexFragmentArgs::class.java.getClassLoader()),
                                source = if(parcel.readInt() == 0) {
                                        null
                                    } else {
                                        SourceLocation.valueOf(parcel.readString()!!)
                                    }
                            )
        }
    }
}
