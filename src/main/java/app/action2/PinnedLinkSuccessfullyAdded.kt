/*
 * BannerEvent whose message resource id defaults to the successful-pin string.
 */
package app.action2

import viewmodel.BannerEvent
import com.lanvitia.app.R

data class PinnedLinkSuccessfullyAdded(
    val messageRes: Int = R.string.successful_pin_message
): BannerEvent
