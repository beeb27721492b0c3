/*
 * An event carrying a string resource id, which is R.string.successful_pin_message when the caller
 * passes none.
 */
package app.channel.action

import androidx.annotation.StringRes
import com.lanvitia.app.R
import viewmodel.BannerEvent as ChannelEvent

data class PinnedLinkSuccessfullyAdded(
    @StringRes val messageRes: Int = R.string.successful_pin_message
) : ChannelEvent
