/*
 * Models a clip's time span and its list of speaker segments, and writes them to a Parcel field by
 * field. writeToParcel and ClipTimelineCreator must keep the same order: start, end, segment
 * count, then each segment through its own parceling.
 */
package com.lanvitia.android.clips.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration
import java.time.Instant

data class ClipTimeline(
    val start: Instant,
    val end: Instant,
    val segments: List<ClipTimelineSegment>
) : Parcelable {

  /**
   * Computed once at construction. As a body property it is left out of equals and hashCode, and
   * it is negative if end precedes start.
   */
  val duration: Duration = Duration.between(start, end)

  override fun writeToParcel(out: Parcel, flags: Int) {
    // toEpochMilli drops anything finer than a millisecond, so the instants read back carry
    // millisecond precision only.
    out.writeLong(start.toEpochMilli())
    out.writeLong(end.toEpochMilli())
    out.writeInt(segments.size)
    for (segment in segments) {
      segment.writeToParcel(out, flags)
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField val CREATOR: Creator<ClipTimeline> = ClipTimelineCreator()

    val EMPTY =
        ClipTimeline(start = Instant.now(), end = Instant.now(), emptyList())
  }

  class ClipTimelineCreator : Creator<ClipTimeline> {
    override fun createFromParcel(parcel: Parcel) = ClipTimeline(
        start = Instant.ofEpochMilli(parcel.readLong()),
        end = Instant.ofEpochMilli(parcel.readLong()),
        segments = List(parcel.readInt()) { ClipTimelineSegment.CREATOR.createFromParcel(parcel) }
    )

    override fun newArray(size: Int): Array<ClipTimeline?> = arrayOfNulls(size)
  }
}
