/*
 * An action carrying the new title string; equal titles give equal actions.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

data class UpdateChannelTitle(val title: String) : ChannelAction
