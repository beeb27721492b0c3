/*
 * Renders a clip into an MP4 in the app cache by drawing one frame per encoder step and then
 * adding the audio of the given files. The video muxer and the audio muxer are both opened with
 * use, so they are closed when generation ends, whether it succeeds or throws. The video length
 * comes from the audio's total duration. The muxer is started from the encoder's format callback,
 * and frames reach it through the buffer callback.
 */
package com.lanvitia.android.clips.video

import android.content.Context
import app.bubbles.ClipConfig
import clipdraw.drawFrame
import clipmedia.AudioMuxer
import clipmedia.VideoMuxer
import cliptitle.ClipTitleFormatter
import com.lanvitia.android.clips.model.ClipAudioFile
import com.lanvitia.android.clips.model.ClipFrameContext
import java.io.File

object ClipVideoGenerator {
    /**
     * runCatching returns the output file wrapped in a Result, and any exception from setup,
     * encoding or muxing comes back as a failure instead of being thrown.
     */
    suspend fun generate(
        context: Context,
        audioFiles: List<ClipAudioFile>,
        size: Int,
        clipConfig: ClipConfig,
    ) = runCatching {
        val videoFile = File(context.cacheDir, "clip_output.mp4")
        // The fixed file name means each call replaces the previous clip.
        videoFile.delete()
        VideoMuxer(videoFile).use { muxer ->
            AudioMuxer(audioFiles).use { audioMuxer ->
                val encoder = ClipVideoEncoder(
                    size = size,
                    duration = audioMuxer.totalDuration,
                    // The muxer starts once the video track format is known; the audio format comes from the audio sources
                    formatCallback = { videoTrackFormat ->
                        muxer.start(audioMuxer.audioFormat, videoTrackFormat)
                    },
                    bufferCallback = { frame, info ->
                        muxer.writeSampleData(frame, info)
                    },
                )

                val clipFrameContext = ClipFrameContext(
                    context = context,
                    size = size,
                    palette = clipConfig.palette,
                    bubbleSettings = clipConfig.bubbles
                )
                val title = ClipTitleFormatter.format(clipConfig, clipFrameContext)
                encoder.generate { canvas, progress ->
                    val currentTime = clipConfig.timeline.instantAt(progress)
                    // When no timeline segment covers the current instant, the speaker falls back
                    // to displayUser.
                    val segment = clipConfig.timeline.segmentFor(currentTime)
                    val user = segment?.primarySpeaker ?: clipConfig.displayUser
                    val clubName = clipConfig.clubName?.uppercase()

                    drawFrame(
                        clipFrameContext,
                        canvas,
                        progress,
                        title,
                        clubName,
                        user,
                        clipConfig.bubbles,
                        clipConfig.qrCode,
                        clipConfig.includeDebugOutput
                    )
                }

                // Audio samples are written only after every video frame has been encoded, into
                // the muxer that the format callback already started.
                audioMuxer.mux(muxer)
            }
        }

        videoFile
    }
}
