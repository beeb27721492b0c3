/*
 * Banner event holding the new enabled value for message notifications.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateMessagesSuccess(
    val enabled: Boolean
): BannerEvent
