package com.lanvitia.android.ui.profile

import com.lanvitia.app.R
import events.ChannelMessageEvent
import app.di2.EmptyAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * After updating the user's Instagram profile, this function handles the aftereffects of performing the update.
 */
internal suspend fun HalfProfileViewModel.instagramConnectSuccess() {
    // Keeps the spinner visible for one second (1000 ms) before clearing it.
    delay(TimeUnit.SECONDS.toMillis(1))
    setState(ClearInstagramSavingState)
    dispatchAction(EmptyAction)
    // The success message is sent only after the saving state is cleared.
    sendEvent(ChannelMessageEvent(resources.getString(R.string.instagram_connect_success)))
}
