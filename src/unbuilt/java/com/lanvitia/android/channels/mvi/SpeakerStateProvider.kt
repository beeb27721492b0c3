/*
 * Provider that returns the Speaker object on every call.
 */
package com.lanvitia.android.channels.mvi

import app.speaker.Speaker

object SpeakerStateProvider: () -> Speaker {
    override fun invoke(): Speaker = Speaker
}
