/*
 * Stateless action to show the action sheet; it carries no data.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object ShowActionSheet : ChannelAction
