/*
 * Banner event holding a message for a failed lounge-updates change.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateLoungeUpdatesError(
    val message: CharSequence
): BannerEvent
