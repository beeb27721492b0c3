/*
 * Holds one timeline segment, with its start, an optional end and a primary speaker. It parcels
 * those three fields in a fixed order, and SegmentCreator reads them back in that same order.
 */
package com.lanvitia.android.clips.model

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.user.model.User
import java.time.Duration
import java.time.Instant

data class ClipTimelineSegment(
    val startTime: Instant,
    val endTime: Instant?,
    val primarySpeaker: User
) : Parcelable {

  /**
   * Null while endTime is null; otherwise the span from startTime to endTime.
   */
  val duration: Duration? = endTime?.let { Duration.between(startTime, endTime) }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(startTime.toEpochMilli())
    // writeSerializable accepts null, so an open-ended segment keeps its null end;
    // readSerializable returns null for it.
    out.writeSerializable(endTime)
    out.writeParcelable(primarySpeaker, flags)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Creator<ClipTimelineSegment> = SegmentCreator()
  }

  class SegmentCreator : Creator<ClipTimelineSegment> {
    override fun createFromParcel(parcel: Parcel) = ClipTimelineSegment(
        startTime = Instant.ofEpochMilli(parcel.readLong()),
        endTime = parcel.readSerializable() as Instant?,
        primarySpeaker = parcel.readParcelable(ClipTimelineSegment::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<ClipTimelineSegment?> = arrayOfNulls(size)
  }
}
