package app.channel.action

import viewmodel.Action as ChannelAction

/**
 * Action that is triggered when a user wants to open the giphy picker.
 */
object ShowGiphyPicker : ChannelAction
