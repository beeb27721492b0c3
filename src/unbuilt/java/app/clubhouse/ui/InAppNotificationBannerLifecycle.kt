/*
 * Shows in-app notification banners for an activity. On creation it gets the notifications view
 * model through a lifecycle-aware lazy. It then starts a coroutine that collects the model's
 * events while the activity is at least started. Each event becomes a banner from bannerHandler,
 * with dismiss and action click listeners attached. All other lifecycle callbacks are empty.
 */
package app.clubhouse.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import app.lifecycle.ActivityLifecycleListener
import app.ui.banner.BannerListener
import com.airbnb.mvrx.lifecycleAwareLazy
import com.lanvitia.android.ui.InAppNotificationViewModelInitializer
import com.lanvitia.android.ui.InAppNotificationsViewModel
import kotlinx.coroutines.launch

class InAppNotificationBannerLifecycle(val bannerHandler: BannerListener) : ActivityLifecycleListener {
    override fun onActivityCreated(activity: FragmentActivity) {
        val viewModelClazz = InAppNotificationsViewModel::class
        val lazyViewModel = lifecycleAwareLazy(
            activity,
            InAppNotificationViewModelInitializer(
                initialStateClass = viewModelClazz,
                contextKey = activity,
                contextClass = viewModelClazz
            )
        )
        // Reading value right away creates the view model during onActivityCreated rather than on
        // the first click.
        val viewModel = lazyViewModel.value

        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start, so no banner is shown while the activity is stopped.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    notificationRef: BannerEvent ->
                    val banner = bannerHandler.show(activity, notificationRef)
                    banner.setOnDismissClickListener(DismissClickListener(banner))
                    // The action listener gets the lazy rather than viewModel, and it reads back
                    // the instance already created above.
                    banner.setOnActionClickListener(
                        InAppNotificationClickListener(
                            notificationRef,
                            banner,
                            lazyViewModel
                        )
                    )
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: FragmentActivity) {}

    override fun onActivityStopped(activity: FragmentActivity) {}

    override fun onActivityResumed(activity: FragmentActivity) {}

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onActivityStarted(activity: FragmentActivity) {}

    override fun onActivityPaused(activity: FragmentActivity) {}

    override fun onNewIntent(activity: FragmentActivity, intent: Intent?) {}
}
