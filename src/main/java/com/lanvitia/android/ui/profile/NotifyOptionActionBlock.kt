/*
 * Fills one action-sheet row for a follow-notification type. It sets the row's label and marks
 * whether that type is the current one. It also sets a click handler that dispatches the change.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.ui.actionsheet.Action
import app.di2.ProfileState2

internal class NotifyOptionActionBlock(private val fragment: ProfileFragment, private val notificationType: FollowNotificationType, private val profileState: ProfileState2) :
    Function1<Action, Unit> {
    override fun invoke(action: Action) {
        action.apply {
            title = fragment.getString(notificationType.labelResId)
            // The selection is checked against the state given at construction. For three types,
            // exactly the one equal to the state's notificationType is selected, or none when none
            // match.
            isSelected = (profileState.notificationType == notificationType)
            onClick = NotifyOptionClickAction(fragment, profileState, notificationType)
        }
    }
}
