/*
 * Action carrying the EvneBex id, a Long; NavigateToEvneBex carries the same.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

data class ShowEvneBex(
  val evneBexId: Long
) : ChannelAction
