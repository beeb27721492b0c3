/*
 * Passes the given volume straight to the audio client's background music volume setting.
 */
package com.lanvitia.android.channels.mvi

internal class SetBackgroundMusicVolume(private val model: LiveControlModel, private val volume: Float) {
    suspend fun setVolume() {
        model.rtcClient.setBackgroundMusicVolume(volume)
    }
}
