/*
 * Action carrying the channel string that identifies which full audio replay to download.
 */
package app.di2

import viewmodel.Action
data class DownloadReplayFullAudio(val channel: String) : Action
