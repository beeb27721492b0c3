/*
 * Action carrying the channel URL and the clip file to share together.
 */
package app.channel.action

import java.io.File
import viewmodel.Action as ChannelAction

data class ShareClip(
  val channelUrl: String,
  val clipFile: File,
) : ChannelAction
