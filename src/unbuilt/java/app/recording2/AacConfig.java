/*
 * Supplies the encoder's audio MediaFormat. The codec name comes from the config and is passed to
 * the MediaEncoder superclass.
 */
package app.recording2;

import android.media.MediaFormat;

import audio.TopicClickListener;

import java.util.Objects;

public final class AacConfig extends MediaEncoder {
	public final TopicClickListener config;
	
	public AacConfig(TopicClickListener config) {
		super(config.codecName);
		this.config = config;
	}
	
	@Override
	public final MediaFormat createFormat() {
		TopicClickListener config = this.config;
		Objects.requireNonNull(config);
		// Only the null check reads the config here, so every format is 44100 Hz stereo AAC at
		// 80000 bit/s.
		MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
		format.setInteger(MediaFormat.KEY_AAC_PROFILE, 1);
		format.setInteger(MediaFormat.KEY_BIT_RATE, 80000);
		return format;
	}
}
