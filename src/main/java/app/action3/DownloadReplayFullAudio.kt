/*
 * Action carrying the channel string of the replay whose full audio is downloaded.
 */
package app.action3

import viewmodel.Action
data class DownloadReplayFullAudio(val channel: String) : Action
