package p9

/** A user's microphone track changed: [enabled] is what LiveSpeakerStateDataSource reads as muted. */
data class TrackEnabledEvent(val userId: Int, val enabled: Boolean)

/** One speaker's audio level in one frame of the room's audio. */
data class AudioLevelSample(val userId: Int, val level: Float)
