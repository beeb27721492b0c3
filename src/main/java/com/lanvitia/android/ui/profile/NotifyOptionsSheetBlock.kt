/*
 * Configures the notify-me action sheet. The sheet gets a title naming the profile and can be
 * cancelled. It holds one row for each FollowNotificationType value, in declaration order, and
 * each row is filled by NotifyOptionActionBlock.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R
import app.di2.ProfileState2

internal class NotifyOptionsSheetBlock(private val fragment: ProfileFragment, private val profile: UserProfile, private val profileState: ProfileState2) :
    Function1<ActionSheetBuilder, Unit> {
    override fun invoke(builder: ActionSheetBuilder) {
        builder.apply {
            // The profile's name fills the format argument of the notify_me_when string.
            title = fragment.getString(R.string.notify_me_when, profile.name)
            cancelable = true
            // Every row shares the same state snapshot, so at most one row shows as selected.
            FollowNotificationType.values().map { notificationType -> addAction(NotifyOptionActionBlock(fragment, notificationType, profileState)) }
        }
    }
}
