package app.di2

import app.channel.events.ChannelEvent

/**
 * Event that begins downloading the file at this URL.
 */
data class StartFileDownload(val url: String) : ChannelEvent
