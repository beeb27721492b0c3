/*
 * Runs after a successful Instagram connect: it waits one second, clears the saving state,
 * dispatches an empty action, then sends a success banner message. There are two forms: an
 * extension on HalfProfileViewModel, and a callable class that wraps a ProfileViewModel and resets
 * the state with InstagramConnectingReset instead.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.app.R
import events.ChannelMessageEvent
import app.di2.EmptyAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import events.ChannelMessageEvent as ViewModelChannelMessageEvent

/**
 * After updating the user's Instagram profile, this function handles the aftereffects of performing the update.
 */
internal suspend fun HalfProfileViewModel.instagramConnectSuccess() {
    // The saving flag stays set for this second and is cleared only afterwards.
    delay(TimeUnit.SECONDS.toMillis(1))
    setState(ClearInstagramSavingState)
    dispatchAction(EmptyAction)
    sendEvent(ChannelMessageEvent(resources.getString(R.string.instagram_connect_success)))
}

class InstagramConnectSuccess(private val viewModel: ProfileViewModel) :
  suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delay(TimeUnit.SECONDS.toMillis(1))

    viewModel.setState(InstagramConnectingReset)
    viewModel.dispatch(EmptyAction)

    val bannerText = viewModel.resources.getString(R.string.instagram_connect_success)
    viewModel.sendEvent(ViewModelChannelMessageEvent(bannerText))
  }
}
