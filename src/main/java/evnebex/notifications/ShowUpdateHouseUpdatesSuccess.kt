/*
 * Banner event holding the new enabled value for house updates.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateHouseUpdatesSuccess(
    val enabled: Boolean
): BannerEvent
