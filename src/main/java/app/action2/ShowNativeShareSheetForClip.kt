/*
 * Adds a clip File to the share data; File equality compares paths.
 */
package app.action2

import java.io.File
import viewmodel.BannerEvent

internal data class ShowNativeShareSheetForClip(
    val channelUrl: String,
    val clipFile: File,
    val channelId: String
) : BannerEvent
