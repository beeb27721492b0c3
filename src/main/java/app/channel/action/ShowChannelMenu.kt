/*
 * Stateless action to show the channel menu; it carries no data.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object ShowChannelMenu : ChannelAction
