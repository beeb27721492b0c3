/*
 * Stateless action to raise the hand; one shared instance serves every request.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object RaiseHand : ChannelAction
