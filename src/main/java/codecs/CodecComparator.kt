package codecs

import android.media.MediaCodecInfo

/** Orders encoders for MediaCodecFactory: the device's own (hardware) codecs before the platform's software ones. */
object CodecComparator : Comparator<MediaCodecInfo> {
    private fun isSoftware(info: MediaCodecInfo) =
        info.name.startsWith("OMX.google.") || info.name.startsWith("c2.android.")

    override fun compare(a: MediaCodecInfo, b: MediaCodecInfo) = isSoftware(a).compareTo(isSoftware(b))
}
