/*
 * Parcels a recurring room's recurrence type, next occurrence and wait time. The enum is stored by
 * its name and both java.time values as Serializable, in the order createFromParcel reads them
 * back.
 */
package com.lanvitia.android.data.models.local.social_club

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration
import java.time.OffsetDateTime

/**
 * Recurrence details of a recurring room
 */
data class RecurringRoomInfo(
    val recurrenceType: RecurrenceType,
    val nextOccurrenceTime: OffsetDateTime,
    val waitTime: Duration
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is written by name rather than ordinal, so the reading side resolves it with
        // valueOf, which throws IllegalArgumentException if no constant has that name.
        out.writeString(recurrenceType.name)
        out.writeSerializable(nextOccurrenceTime)
        out.writeSerializable(waitTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurringRoomInfo> =
            object : Parcelable.Creator<RecurringRoomInfo> {
                override fun createFromParcel(parcel: Parcel): RecurringRoomInfo {
                    // Reads must follow the write order of name, OffsetDateTime, then Duration, or
                    // the casts fail.
                    return RecurringRoomInfo(
                        RecurrenceType.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as OffsetDateTime,
                        parcel.readSerializable() as Duration
                    )
                }

                override fun newArray(size: Int): Array<RecurringRoomInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
