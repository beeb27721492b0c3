/*
 * Banner event holding the new enabled value for lounge updates.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateLoungeUpdatesSuccess(
    val enabled: Boolean
): BannerEvent
