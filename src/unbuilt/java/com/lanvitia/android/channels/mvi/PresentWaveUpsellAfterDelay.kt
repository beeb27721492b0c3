/*
 * Waits five seconds, then reads the current state and lets WaveUpsellStateHandler decide whether
 * the wave upsell flag is set.
 */
package com.lanvitia.android.channels.mvi

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun presentWaveUpsellAfterDelay(viewModel: ChannelViewModel) {
    val delayDuration = TimeUnit.SECONDS.toMillis(5)
    delay(delayDuration)
    viewModel.withState(
        WaveUpsellStateHandler(viewModel)
    )
}
