/*
 * BannerEvent, imported under the alias ChannelEvent, carrying a user id, two optional names and a
 * wave id.
 */
package app.wave2

import viewmodel.BannerEvent as ChannelEvent

public data class ShowWaveBanner(
    val userId: Int,
    val name: String?,
    val waveId: String,
    val evneBexName: String?,
) : ChannelEvent
