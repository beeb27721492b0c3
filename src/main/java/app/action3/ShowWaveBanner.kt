/*
 * Banner event with user id, nullable name and wave id.
 */
package app.action3

import viewmodel.BannerEvent

data class ShowWaveBanner(
    val userId: Int,
    val name: String?,
    val waveId: String
) : BannerEvent {
}
