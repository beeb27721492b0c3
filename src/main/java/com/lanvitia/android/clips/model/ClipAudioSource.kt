/*
 * Names where a clip's audio comes from: either a playlist URL with a playback position, or a
 * local file. The interface is sealed, so a when over it can cover both variants. Each variant has
 * its own parcel format and CREATOR, so the reading side must use the CREATOR of the type that was
 * written.
 */
package com.lanvitia.android.clips.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.time.Duration

sealed interface ClipAudioSource : Parcelable {
    /**
     * A remote playlist, along with the position to resume from.
     */
    class AudioPlaylistUrl(
        val url: String,
        val currentPosition: Duration
    ) : ClipAudioSource {

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(url)
                // The position is kept in whole milliseconds, so sub-millisecond detail is lost in
                // a parcel round trip.
                writeLong(currentPosition.toMillis())
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudioPlaylistUrl) return false

            if (url != other.url) return false
            if (currentPosition != other.currentPosition) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + currentPosition.hashCode()
            return result
        }

        override fun toString(): String {
            return "AudioPlaylistUrl(url=$url, currentPosition=$currentPosition)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AudioPlaylistUrl> {
                override fun createFromParcel(parcel: Parcel) = AudioPlaylistUrl(
                    url = parcel.readString()!!,
                    currentPosition = Duration.ofMillis(parcel.readLong()),
                )
                override fun newArray(size: Int): Array<AudioPlaylistUrl?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A local file; its parcel holds only the serialized File.
     */
    class AudioFile(
        val file: File
    ) : ClipAudioSource {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // File is Serializable, so it is written whole and cast back to File in
            // createFromParcel.
            out.writeSerializable(file)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudioFile) return false

            if (file != other.file) return false

            return true
        }

        override fun hashCode(): Int {
            return file.hashCode()
        }

        override fun toString(): String {
            return "AudioFile(file=$file)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AudioFile> {
                override fun createFromParcel(parcel: Parcel) = AudioFile(file = parcel.readSerializable() as File)
                override fun newArray(size: Int): Array<AudioFile?> = arrayOfNulls(size)
            }
        }
    }
}
