package app.di2

import app.channel.events.Action2

/**
 * Action that downloads the full replay audio for one channel.
 */
data class DownloadReplayFullAudio(val channel: String) : Action2
