/*
 * Builds an H.264 video encoder whose input frames come from a Surface rather than from byte
 * buffers. It takes its codec name and frame size from the given config.
 */
package app.recording2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import encoding.EncoderConfig;

public final class ScreenEncoder extends MediaEncoder {
    public Surface surface;
    public EncoderConfig config;

    public ScreenEncoder(EncoderConfig config) {
        super((String) config.codecName);
        this.config = config;

    }

    @Override
    public final MediaFormat createFormat() {
        EncoderConfig config = this.config;
        // Only the height is rounded down to a multiple of 16; for example 1080 / 16 = 67 and 67 *
        // 16 = 1072. The width is used as given.
        MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", config.width, (config.height / 16) * 16);
        // Frames come from the input surface.
        videoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // The bitrate is fixed at 8 Mbit/s, 30 frames per second, with a key frame every 5
        // seconds, whatever the config holds.
        videoFormat.setInteger("bitrate", 8000000);
        videoFormat.setInteger("frame-rate", 30);
        videoFormat.setInteger("i-frame-interval", 5);
        return videoFormat;
    }

    @Override
    public final void onCodecCreated(MediaCodec mediaCodec) {
        // The surface stays null until the codec is created, and frames to encode are drawn into
        // it.
        this.surface = mediaCodec.createInputSurface();
    }
}
