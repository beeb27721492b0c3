/*
 * Banner event holding a message for a failed house-updates change.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateHouseUpdatesError(
    val message: CharSequence
): BannerEvent
