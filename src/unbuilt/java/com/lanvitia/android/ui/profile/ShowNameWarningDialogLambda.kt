/*
 * Opens the warning dialog for editing name or alias on the profile in the state. Three callbacks
 * are passed in order: navigate to name editing, navigate to alias editing, and dispatch
 * DismissAction.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User
import app.action3.DismissAction
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.HalfprofileToEditAliasAction
import app.action3.HalfprofileToEditNameAction
import kotlin.jvm.internal.Lambda
import navigation.navigate

internal class ShowNameWarningDialogLambda(private val fragment: HalfProfileFragment) : Lambda<Unit>(1), Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        showEditNameAliasWarningDialog(fragment, user = state.userProfile,
            {
                // First and last names are derived from the loaded profile. Both are null when
                // userProfile is null.
                val args = EditNameArgs(
                    state.userProfile?.let { User.firstNameOf(it) },
                    state.userProfile?.let { User.lastNameOf(it) }
                )
                fragment.navigate(HalfprofileToEditNameAction(args), null)
            },
            {
                    // The alias is null when no profile is loaded.
                    val args = EditAliasArgs(state.userProfile?.alias)
                    fragment.navigate(HalfprofileToEditAliasAction(args), null)
            },
            {
                // Only the view model is told to dismiss here; no navigation happens.
                fragment.viewModel.dispatch(DismissAction)
            })
    }
}
