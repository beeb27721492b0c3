package app.channel.action

import viewmodel.Action as ChannelAction

/**
 * Action that is triggered when a user wants to open the emoji picker.
 */
object ShowEmojiPicker : ChannelAction
