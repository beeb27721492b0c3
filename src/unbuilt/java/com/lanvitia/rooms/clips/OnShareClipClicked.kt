/*
 * Gets the clip URL and loads the audio files at the same time on the IO dispatcher, then renders
 * a 720 video from that audio using a config built from the URL.
 */
package com.lanvitia.rooms.clips

import com.lanvitia.android.clips.video.ClipVideoGenerator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun ShareChannelClipDialogViewModel.onShareClipClicked(): Pair<String, File> {
    val state = awaitState()
    val clipUrlAsync = viewModelScope.async(Dispatchers.IO) { generateClipUrl(state) }
    val audioFilesAsync = viewModelScope.async(Dispatchers.IO) { state.args.loadAudioFiles(context) }

    // The URL is awaited first because the clip config needs it, while the audio keeps loading in
    // the background.
    val clipUrl = clipUrlAsync.await()
    val clipConfig = createClipConfig(state.args, clipUrl)

    val clipFile = ClipVideoGenerator.generate(
        context,
        audioFilesAsync.await(),
        720,
        clipConfig
    ).getOrThrow()
    return clipUrl to clipFile
}
