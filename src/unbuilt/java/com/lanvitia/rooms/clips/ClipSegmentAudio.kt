/*
 * Downloads one playlist segment and turns the clip range into start and end offsets inside that
 * segment.
 */
package com.lanvitia.rooms.clips

import com.lanvitia.android.clips.model.ClipAudioFile
import java.time.Duration
import app.hls.HlsSegment

suspend fun clipSegmentAudio(model: ShareChannelClipDialogViewModel, segment: HlsSegment, clipStart: Duration, clipEnd: Duration): ClipAudioFile {
  val segmentFile = model.hlsDownloader.download(segment.url)
  // With a segment from 10s to 16s and a clip from 12s to 30s, this gives 2s to the segment's full
  // duration.
  return ClipAudioFile(
    segmentFile,
    if (clipStart < segment.start) Duration.ZERO else clipStart - segment.start,
    if (clipEnd > segment.end) segment.duration else clipEnd - segment.start,
  )
}
