/*
 * An event carrying a channel URL and id together with the clip File to share.
 */
package app.channel.action

import java.io.File
import viewmodel.BannerEvent as ChannelEvent

data class ShowNativeShareSheetForClip(
    val channelUrl: String,
    val clipFile: File,
    val channelId: String
) : ChannelEvent
