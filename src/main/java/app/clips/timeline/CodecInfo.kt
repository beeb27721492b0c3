/*
 * Adds extension properties that classify a MediaCodecInfo, mostly by lowercase name prefix. On
 * API 29 and later the software check uses the platform's own flag; older devices fall back to a
 * name heuristic.
 */
package app.clips.timeline

import android.media.MediaCodecInfo
import android.os.Build

val MediaCodecInfo.isOmxCodec get() = name.lowercase().startsWith("omx.")

// True when the codec is not software-only; before API 29 this is guessed from the codec name.
val MediaCodecInfo.isSoftwareCodec
    get(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return isHardwareAccelerated
        }

        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            !isSoftwareOnly
        } else {
            // Returns true for names starting with "arc." or with neither a listed software prefix
            // nor a non-omx/non-c2 form. For example, "omx.qcom.video.decoder.avc" gives true,
            // while "c2.android.avc.decoder" and "mycodec" give false.
            val codecNameLowercase = name.lowercase()

            codecNameLowercase.run {
                startsWith("arc.")
                        || !codecNameLowercase.let {
                    it.startsWith("omx.google.")
                            || it.startsWith("omx.ffmpeg.")
                            || (it.startsWith("omx.sec.") && it.contains(".sw."))
                            || it == "omx.qcom.video.decoder.hevcswvdec"
                            || it.startsWith("c2.android.")
                            || it.startsWith("c2.google.")
                            || (!it.startsWith("omx.") && !it.startsWith("c2."))
                }
            }
        }
    }

/**
 * Prefixes carry no trailing dot, so any name beginning "omx.google" or "c2.android" matches.
 */
val MediaCodecInfo.isGoogleSoftwareCodec get() = name.lowercase().let { it.startsWith("omx.google") || it.startsWith("c2.android") }
