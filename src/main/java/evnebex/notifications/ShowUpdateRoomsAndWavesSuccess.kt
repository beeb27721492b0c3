/*
 * Banner event holding the new enabled value for rooms and waves.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateRoomsAndWavesSuccess(
    val enabled: Boolean
): BannerEvent
