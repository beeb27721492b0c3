/*
 * Builds the pause-notifications action sheet. It adds one action per NotificationPause value that
 * has a label, and each action dispatches UpdateNotificationPause with that value to the
 * fragment's view model.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.android.data.models.local.notification.NotificationPause
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R
import app.settings.UpdateNotificationPause

internal class SettingsFragmentPauseOptions(private val fragment: SettingsFragment) : (ActionSheetBuilder) -> Unit {
    override fun invoke(actionSheetBuilder: ActionSheetBuilder) {
        with(actionSheetBuilder) {
            title = fragment.getString(R.string.pause_notifications)
            // Values with a null label are filtered out first, so the label!! below cannot throw.
            NotificationPause.values().filter { notificationPause ->
                notificationPause.label != null
            }.map { pause ->
                addAction {
                    title = fragment.getString(pause.label!!)
                    onClick = {
                        // dispatch pause option right away
                        fragment.viewModel.dispatch(UpdateNotificationPause(pause))
                    }
                }
            }
            // Cancelling picks no pause option, so the pause-notifications switch is turned back
            // off.
            onCancel = {
                fragment.binding.pauseNotificationsSwitch.isChecked = false
            }
        }
    }
}
