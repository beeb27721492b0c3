/*
 * Handles a tap on a banner's action: it sends a Snackbar action carrying the event's notification
 * to the view model, then dismisses the banner.
 */
package app.clubhouse.ui

import android.view.View
import viewmodel.BannerEvent
import app.ui.banner.BannerBuilder
import com.airbnb.mvrx.lifecycleAwareLazy
import com.lanvitia.android.ui.InAppNotificationsViewModel

class InAppNotificationClickListener(
    val notificationRef: BannerEvent,
    val dialog: BannerBuilder,
    val viewModelLazy: lifecycleAwareLazy<InAppNotificationsViewModel>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val nref = notificationRef
        // The event must be InAppNotificationsSimple; any other BannerEvent makes this cast throw
        // ClassCastException.
        nref as InAppNotificationsViewModel.InAppNotificationsSimple
        viewModelLazy.value.processAction(InAppNotificationsViewModel.Snackbar(nref.notification))
        dialog.dismiss()
    }
}
