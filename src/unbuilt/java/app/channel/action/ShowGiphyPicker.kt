package app.channel.action

import mvi.ChannelAction

/**
 * Action that is triggered when a user wants to open the giphy picker.
 */
object ShowGiphyPicker : ChannelAction
