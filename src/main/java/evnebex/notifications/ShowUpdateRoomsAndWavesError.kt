/*
 * Banner event holding a message for a failed rooms-and-waves change.
 */
package evnebex.notifications

import viewmodel.BannerEvent

data class ShowUpdateRoomsAndWavesError(
    val message: CharSequence
): BannerEvent
