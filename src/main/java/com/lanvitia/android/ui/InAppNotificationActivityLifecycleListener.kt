package com.lanvitia.android.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.shared.ui.banner.BannerHandler as ActivityBannerHandler
import lifecycle.ActivityCallbacks
import com.airbnb.mvrx.viewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InAppNotificationActivityLifecycleListener(
    private val bannerHandler: ActivityBannerHandler
) : ActivityCallbacks {
    override fun onActivityCreated(activity: FragmentActivity) {
        // waits for InAppNotificationsViewModel (src/unbuilt: InAppNotificationCoordinator, WaveRepo):
        // val vm: InAppNotificationsViewModel by activity.viewModel()
        //
        // // Null means no banner is pending; each non-null banner is queued once and then marked
        // // shown, so it is not queued again.
        // vm.inAppNotifications.onEach { banner ->
        //     if (banner != null) {
        //         bannerHandler.enqueueBanner(banner)
        //         vm.onBannerShown()
        //     }
        // }.launchIn(activity.lifecycleScope)
    }
}
