/*
 * BannerEvent wrapping a ChannelMessage; its equality depends on ChannelMessage's own equals.
 */
package app.action2

import app.format.ChannelMessage
import viewmodel.BannerEvent

data class ShowAlertFromMessage(val message: ChannelMessage) : BannerEvent
