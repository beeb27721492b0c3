/*
 * An action carrying one Giphy media id string; equal ids give equal actions.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

data class GiphyMediaItemSelected(val giphyMediaId: String) : ChannelAction
