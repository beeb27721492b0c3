/*
 * Action reporting the selected page index; the index range is not checked here.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

data class OnPageSelected(
  val index: Int
) : ChannelAction
