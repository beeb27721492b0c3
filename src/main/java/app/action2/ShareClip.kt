/*
 * Action pairing a channel URL with a clip File; File equality compares the abstract paths, not
 * the file contents.
 */
package app.action2

import viewmodel.Action
import java.io.File

data class ShareClip(val channelUrl: String, val clipFile: File) : Action
