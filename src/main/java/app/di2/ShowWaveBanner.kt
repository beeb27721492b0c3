/*
 * BannerEvent describing one wave: sender user id, optional name and wave id.
 */
package app.di2

import viewmodel.BannerEvent
data class ShowWaveBanner(
    val userId: Int,
    val name: String?,
    val waveId: String
) : BannerEvent
