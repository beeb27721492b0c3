/*
 * When the contacts permission result is true, dispatches ClearContactsAction to the view model; a
 * false result dispatches nothing at all.
 */
package com.lanvitia.android.ui.setup

import com.lanvitia.lib.profile_setup.ui.ProfileSetupViewModel
import viewmodel.BaseViewModel

internal class ContactsPermissionResultListener(
    private val viewModel: BaseViewModel<*>,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            viewModel.dispatch(ProfileSetupViewModel.ClearContactsAction)
        }
    }
}
