/*
 * Opens the notification-options action sheet for the loaded profile. It returns null and shows
 * nothing while the state has no profile.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.ui.actionsheet.showActionSheet
import app.di2.ProfileState2

internal class NotifyOptionsStateBlock(private val fragment: ProfileFragment) :
    Function1<ProfileState2, Unit?> {
    override fun invoke(state: ProfileState2): Unit? {
        return state.profile?.let { val profile = it
            fragment.showActionSheet(NotifyOptionsSheetBlock(fragment, profile, state)) }

    }
}
