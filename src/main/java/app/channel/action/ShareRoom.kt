/*
 * Stateless action to share the room; it carries no data.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object ShareRoom : ChannelAction
