/*
 * A singleton action with no fields, so every use is the same instance.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

object ShareChannel : ChannelAction
