/*
 * Banner event carrying an alert message to show.
 */
package app.channel.action

import alert.AlertMessage
import viewmodel.BannerEvent as ChannelEvent

data class ShowAlertFromMessage(
  val message: AlertMessage
) : ChannelEvent
