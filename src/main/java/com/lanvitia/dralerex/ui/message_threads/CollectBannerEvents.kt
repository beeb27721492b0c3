/*
 * Shows banner events from a flow on the message thread fragment while the lifecycle owner is at
 * least minState. Errors show a negative banner and club successes a regular one. A sent message
 * clears the composer, stops its loading state and may emit the replies as a scroll event; other
 * events are ignored.
 */
package com.lanvitia.dralerex.ui.message_threads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import nullsafe.orZero
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.Flow
import banners.showBanner
import banners.showNegativeBanner

suspend fun collectBannerEvents(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<BannerEvent>,
    fragment: EvneBexMessageThreadFragment
) {
    // Collection starts each time the lifecycle reaches minState and is cancelled when it drops
    // below, so banners are not shown on a stopped screen.
    lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect {
            when(it) {
                is ErrorMessage -> {
                    fragment.showNegativeBanner {
                        setText(it.message)
                    }
                }
                is ClubBannerSuccess -> {
                    fragment.showBanner {
                        setText(it.message)
                    }
                }
                is EvneBexMessageThreadsViewModel.MessageSent -> {
                    with(fragment.viewBinding) {
                        composerFooter.setText("")
                        composerFooter.setSendLoading(false)

                        val messages = messages
                        // This scrolls only when the user is not dragging, and a null adapter
                        // counts as zero items; for example, 8 child views and 20 items gives 7 <
                        // 20, so the replies are emitted.
                        if (messages.childCount - 1 < (messages.adapter?.itemCount
                                .orZero()) && messages.scrollState != SCROLL_STATE_DRAGGING
                        ) {
                            fragment.scrollEvents.tryEmit(withState(fragment.viewModel) { it.replies })
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
