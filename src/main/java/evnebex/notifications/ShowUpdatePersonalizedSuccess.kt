/*
 * Banner event holding the new enabled value for personalized notifications.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdatePersonalizedSuccess(
    val enabled: Boolean
): BannerEvent
