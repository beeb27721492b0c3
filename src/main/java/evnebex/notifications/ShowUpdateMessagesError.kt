/*
 * Banner event holding a message for a failed messages-setting change.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateMessagesError(
    val message: CharSequence
): BannerEvent
