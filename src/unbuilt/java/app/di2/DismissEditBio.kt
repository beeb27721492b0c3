package app.di2

import app.channel.events.ChannelEvent

/**
 * Event that closes the bio editor and carries the bio text.
 */
data class DismissEditBio(val bio: String) : ChannelEvent
