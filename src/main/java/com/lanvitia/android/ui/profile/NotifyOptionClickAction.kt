/*
 * Handles a tap on a notification option. It dispatches an update of the notify setting for the
 * profile's user to the fragment's view model.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import app.di2.ProfileState2
import app.di2.UpdateNotifyOptionsForUser

internal class NotifyOptionClickAction(private val fragment: ProfileFragment, private val profileState: ProfileState2, private val notificationType: FollowNotificationType) :
    Function1<ActionSheetFragment, Unit> {
    override fun invoke(sheet: ActionSheetFragment) {
        // requireNotNull throws IllegalArgumentException when the state has no userId. Otherwise
        // the id is converted with toInt before dispatch.
        fragment.viewModel.dispatch(UpdateNotifyOptionsForUser(requireNotNull(profileState.userId).toInt(), notificationType))
    }
}
