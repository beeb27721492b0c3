/*
 * Banner event holding a message for a failed personalized-setting change.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdatePersonalizedError(
    val message: CharSequence
): BannerEvent
