/*
 * An action carrying the chosen emoji string; equal strings give equal actions.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

data class EmojiReactionSelected(val emoji: String) : ChannelAction
