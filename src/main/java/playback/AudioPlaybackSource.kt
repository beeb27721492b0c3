package playback

/** What an AudioPlayer plays: the media's address and its MIME type. */
interface AudioPlaybackSource {
    val playUrl: String?
    val mimeType: String?
}

/** A replay's audio, an HLS playlist (ReplaySummary.audioURL). */
data class HLSReplayPlayerSource(override val playUrl: String?) : AudioPlaybackSource {
    override val mimeType: String get() = "application/x-mpegURL"
}

/** The AudioPlayer's events (its eventFlow). */
sealed interface ChannelMessage

/** A seek the player reported without forwarding it. */
object SeekProcessed : ChannelMessage

/** A seek from [position] to [seekTarget], reported before it runs. */
data class CallableDescriptor(val position: Long, val seekTarget: Long) : ChannelMessage
