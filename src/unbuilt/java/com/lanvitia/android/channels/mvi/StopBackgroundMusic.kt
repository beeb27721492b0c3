/*
 * Stops background music playback through the model's audio client, taking no parameters.
 */
package com.lanvitia.android.channels.mvi

internal class StopBackgroundMusic(private val model: LiveControlModel) {
    suspend fun stop() {
        model.rtcClient.stopBackgroundMusic()
    }
}
