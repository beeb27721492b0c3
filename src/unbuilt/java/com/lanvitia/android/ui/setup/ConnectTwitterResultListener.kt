/*
 * Turns the outcome of the Twitter connect step into a view model action. Success reloads profile
 * setup, and any other result dispatches ClearTwitterAction.
 */
package com.lanvitia.android.ui.setup

import com.lanvitia.lib.profile_setup.ui.ProfileSetupViewModel
import viewmodel.BaseViewModel

internal class ConnectTwitterResultListener(
    private val viewModel: BaseViewModel<*>,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            viewModel.dispatch(ProfileSetupViewModel.Reload)
        } else {
            viewModel.dispatch(ProfileSetupViewModel.ClearTwitterAction)
        }
    }
}
