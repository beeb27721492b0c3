@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package com.lanvitia.android.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.shared.ui.banner.BannerHandler as ActivityBannerHandler
import lifecycle.ActivityCallbacks
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.viewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InAppNotificationActivityLifecycleListener(
    val bannerHandler: ActivityBannerHandler
) : ActivityCallbacks {
    override fun onActivityCreated(activity: FragmentActivity) {
        val viewModelLazy = activity.viewModel<FragmentActivity, InAppNotificationsViewModel, app.clubhouse.ui.EmptyMarker>() as lifecycleAwareLazy<InAppNotificationsViewModel>
        val vm: InAppNotificationsViewModel by viewModelLazy

        // Each event is handed out once (the view model's events are consumed as they are read),
        // so each banner is shown once.
        vm.events.onEach { banner ->
            if (banner != null) {
                OnActivityCreatedCollector(this, viewModelLazy).onEvent(banner)
            }
        }.launchIn(activity.lifecycleScope)
    }
}
