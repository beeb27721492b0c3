package app.di2

import app.channel.events.ChannelEvent

/**
 * Event for the wave banner. The name is nullable and waveId names the wave.
 */
data class ShowWaveBanner(
    val userId: Int,
    val name: String?,
    val waveId: String
) : ChannelEvent
