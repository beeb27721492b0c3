/*
 * BannerEvent carrying an emoji String for a raised hand, compared by value.
 */
package app.action2

import viewmodel.BannerEvent

data class ShowRaisedHand(
    val emoji: String
) : BannerEvent
