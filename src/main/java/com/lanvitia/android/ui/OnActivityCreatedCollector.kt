/*
 * Shows the view model's channel events as banners through the lifecycle listener's banner
 * handler. An in-app notification becomes a banner with its message and whichever buttons have
 * labels, while an error event becomes a negative banner carrying the error text.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package com.lanvitia.android.ui

import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.lifecycleAwareLazy
import app.clubhouse.ui.InAppNotificationClickListener
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent

class OnActivityCreatedCollector(
    private val scope: InAppNotificationActivityLifecycleListener,
    private val viewModelLazy: lifecycleAwareLazy<InAppNotificationsViewModel>
) {
    suspend fun onEvent(event: ChannelEvent) {
        // Events of any other type match no branch and show nothing.
        when (event) {
            is InAppNotificationsViewModel.ShowInAppNotification -> {
                scope.bannerHandler.showBanner {
                    setMessage(event.message)
                    // The positive button is added only when a label exists; its listener gets the
                    // event, the banner and the lazy view model.
                    event.positiveButton?.let { text ->
                        setPositiveButton(
                            text,
                            InAppNotificationClickListener(
                                event,
                                this,
                                viewModelLazy
                            )
                        )
                    }
                    // The negative button only dismisses the banner.
                    event.negativeButton?.let { text -> setNegativeButton(text) { dismiss() } }
                }
            }
            is ShowErrorEvent -> {
                scope.bannerHandler.showNegativeBanner {
                    setMessage(event.message)
                }
            }
        }
    }
}
