/*
 * Builds an H.264 encoder for surface input at a requested size. A MediaFormat is filled with
 * bitrate, frame rate, keyframe, profile and latency settings. Every regular encoder that reports
 * support for that format is then collected, ordered by CodecComparator, and tried in turn until
 * one can be created and configured. The same format object both filters candidates and configures
 * the winner, so any key added to it narrows which encoders qualify.
 */
package com.lanvitia.android.clips.util

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import codecs.CodecComparator
import java.util.concurrent.TimeUnit

/**
 * Creates video codecs for encoding clips
 */
object MediaCodecFactory {
    fun createCodecForFormat(widthPx: Int, heightPx: Int): MediaCodec {
        // create the media format
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, widthPx, heightPx).apply {
            setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
            )
            // Bitrate scales with pixel count; for 720x720 it is 720*720*24*4*0.07 = 3,483,648
            // bits per second.
            val frameBitrate = widthPx * heightPx * 24 * 4 * 0.07f
            setInteger(MediaFormat.KEY_BIT_RATE, frameBitrate.toInt())
            setInteger(MediaFormat.KEY_FRAME_RATE, 24)
            setInteger(MediaFormat.KEY_CAPTURE_RATE, 24)
            setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
            // Long division of 1,000,000 by 24 gives 41666 microseconds, and halving it gives
            // 20833, which is used as the repeat-previous-frame delay.
            val fps240Micros = TimeUnit.SECONDS.toMicros(1) / 24
            val iFrameInterval = 0.5f
            val iFrameIntervalUsFixed = fps240Micros * iFrameInterval
            setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval)
            setLong(
                MediaFormat.KEY_REPEAT_PREVIOUS_FRAME_AFTER,
                iFrameIntervalUsFixed.toLong()
            )
            setInteger(
                MediaFormat.KEY_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
            )
            setInteger(
                MediaFormat.KEY_LEVEL,
                MediaCodecInfo.CodecProfileLevel.AVCLevel4
            )

            // ensure the least amount of buffering as possible
            setInteger(MediaFormat.KEY_LATENCY, 1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setInteger(MediaFormat.KEY_ALLOW_FRAME_DROP, 0)
                } else {
                    setInteger(MediaFormat.KEY_ALLOW_FRAME_DROP, 0)
                }
            }
        }

        val codecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        val mediaCodecInfo = codecList.codecInfos
            .asSequence()
            .filter { it.isEncoder }
            .filter {
                // getCapabilitiesForType throws when the codec lacks the MIME type, so any
                // exception marks the codec as unsupported instead of ending the search.
                try {
                    val formatType = format.getString(MediaFormat.KEY_MIME)
                    val capabilities = it.getCapabilitiesForType(formatType)
                    capabilities?.isFormatSupported(format) == true
                } catch (e: Exception) {
                    false
                }
            }
            .toMutableList()

        // sort the combined list of media codec info
        mediaCodecInfo.sortWith(CodecComparator)

        // The first candidate that both creates and configures wins. The codec is returned
        // configured but not started, and the caller must release it, as ClipDeviceUtils does. If
        // no candidate succeeds, an IllegalStateException is thrown.
        val codec = mediaCodecInfo
            .firstNotNullOfOrNull {
                try {
                    MediaCodec.createByCodecName(it.name).apply {
                        configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    }
                } catch (ignored: Exception) {
                    null
                }
            } ?: error("Required value was null.")

        return codec
    }
}
