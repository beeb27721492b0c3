/*
 * Describes the span from start to end of an audio file, and can be passed through a Parcel.
 * writeToParcel and CREATOR must handle the same fields in the same order: file, start millis, end
 * millis. Equality and hashing cover all three values.
 */
package com.lanvitia.android.clips.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.time.Duration

class ClipAudioFile(
    val file: File,
    val start: Duration,
    val end: Duration,
) : Parcelable {

    /**
     * Computed once at construction: start 2s and end 5s give 3s. It is negative if end comes
     * before start.
     */
    val length = end - start

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(file)
            // Only whole milliseconds are stored, so a Duration with sub-millisecond nanos comes
            // back truncated and may not equal the original.
            writeLong(start.toMillis())
            writeLong(end.toMillis())
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipAudioFile) return false

        if (file != other.file) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = file.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClipAudioFile(file=$file, start=$start, end=$end)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClipAudioFile> {
            // Reads the fields back in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = ClipAudioFile(
                file = parcel.readSerializable() as File,
                start = Duration.ofMillis(parcel.readLong()),
                end = Duration.ofMillis(parcel.readLong()),
            )
            override fun newArray(size: Int): Array<ClipAudioFile?> = arrayOfNulls(size)
        }
    }

}
