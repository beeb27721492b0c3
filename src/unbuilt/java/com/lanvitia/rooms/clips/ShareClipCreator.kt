/*
 * Fetches the clip URL and the audio files at the same time on the IO dispatcher. Once both are
 * ready, it renders a 720 video and returns the URL paired with the file.
 */
package com.lanvitia.rooms.clips

import com.lanvitia.android.clips.video.ClipVideoGenerator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun ShareChannelClipDialogViewModel.createShareClip(): Pair<String, File> {
    // Both fetches use this single state snapshot.
    val state = awaitState()
    val clipUrlDeferred = scope.async(Dispatchers.IO) {
        fetchClipUrl(state)
    }

    val audioFilesDeferred = scope.async(Dispatchers.IO) {
        fetchAudioFiles(state)
    }

    // The URL is awaited first because the config needs it, while the audio fetch keeps running.
    val clipUrl = clipUrlDeferred.await()
    // The config is built before the audio files are awaited
    val config = createClipConfig(state.args, clipUrl)
    val clipFile = ClipVideoGenerator.generateVideo(
        context,
        audioFilesDeferred.await(),
        720,
        config
    ).getOrThrow()

    return Pair(clipUrl, clipFile)
}
