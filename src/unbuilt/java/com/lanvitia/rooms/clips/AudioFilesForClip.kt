/*
 * Builds the list of audio pieces that make up a share clip, ending at the clip's end point and
 * reaching back one clip length. A local audio file yields one piece cut from its timeline end. A
 * playlist URL is fetched, its overlapping segments are picked, and each is downloaded and trimmed
 * on the IO dispatcher in parallel.
 */
package com.lanvitia.rooms.clips

import com.lanvitia.android.clips.model.ClipAudioFile
import com.lanvitia.android.clips.model.ClipAudioSource
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import n4.ClipDefaults
import app.clips.share.ShareChannelClipDialogViewState

suspend fun audioFilesForClip(model: ShareChannelClipDialogViewModel, state: ShareChannelClipDialogViewState): List<ClipAudioFile> = when (state.args.audioSource) {
  is ClipAudioSource.AudioFile -> listOf(
    state.args.audioSource.let { audioFile ->
      val time = state.args.speakerTimeline.duration - ClipDefaults.clipLength
      ClipAudioFile(
        audioFile.file,
        time.coerceAtLeast(Duration.ZERO),
        state.args.speakerTimeline.duration,
      )
    }
  )

  is ClipAudioSource.AudioPlaylistUrl -> {
    val end = state.args.audioSource.position
    // For example, with the end at 90s and a clip length of 30s, the clip runs from 60s to 90s.
    val start = end - ClipDefaults.clipLength
    val playlist = model.hlsDownloader.fetchPlaylist(state.args.audioSource.url)
    // Keep only the segments that overlap the clip range
    val segments = playlist.segments.filter { segment ->
      start >= segment.start && end < segment.end
        || end > segment.start && end <= segment.end
        || segment.start >= start && segment.end < end
        || segment.end > start && segment.end <= end
    }

    segments.map {
      // Pieces come back in segment order because awaitAll keeps the order of the deferred list;
      // one failing download fails the whole call.
      model.viewModelScope.async(Dispatchers.IO) {
        clipSegmentAudio(model, it, start, end)
      }
    }.awaitAll()
  }
}
