/*
 * After a one-second delay, and only while the given scope is active, sends RequestAction if state
 * asks for the lock-a-room tooltip and tooltipDismissed is still false, then sets that flag.
 */
package com.lanvitia.android.channels.mvi

import app.channel.action.RequestAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MaybeShowLockARoomTooltipCoroutine(
    private val viewModel: ChannelViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        fun showTooltip() {
            fun markTooltipShown() {
                viewModel.setState {
                    copy(
                        tooltipDismissed = true
                    )
                }
            }

            fun sendTooltipEvent() {
                viewModel.sendEvent(RequestAction)
            }

            // The event goes out before the flag is set; once tooltipDismissed is true, later runs
            // here or in the muted tooltip check show nothing.
            sendTooltipEvent()
            markTooltipShown()
        }

        delay(TimeUnit.SECONDS.toMillis(1))
        if (scope.isActive) {
            viewModel.withState { state ->
                fun canShowTooltip(): Boolean {
                    // With shouldShowLockARoomTooltip true and tooltipDismissed false this gives
                    // true; if either flag is otherwise it gives false.
                    return state.shouldShowLockARoomTooltip && !state.tooltipDismissed
                }

                if (canShowTooltip()) {
                    showTooltip()
                }
            }
        }
    }
}
