package app.di2

import app.channel.events.ChannelEvent

/**
 * Event that closes the photo editor. The photo URL may be null.
 */
data class DismissEditPhoto(val photoUrl: String?) : ChannelEvent
