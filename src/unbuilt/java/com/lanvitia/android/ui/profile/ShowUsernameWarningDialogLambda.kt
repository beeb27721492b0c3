/*
 * Opens the username warning dialog and passes a callback that navigates to username editing with
 * the current username, which is null when no profile is loaded.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.HalfProfileToEditUsernameAction
import kotlin.jvm.internal.Lambda
import navigation.navigate

internal class ShowUsernameWarningDialogLambda(private val fragment: HalfProfileFragment) : Lambda<Unit>(1), Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        showEditUsernameWarningDialog(fragment, state.userProfile) {
            val args = EditUsernameArgs(state.userProfile?.username)
            fragment.navigate(HalfProfileToEditUsernameAction(args), null)
        }
    }
}
