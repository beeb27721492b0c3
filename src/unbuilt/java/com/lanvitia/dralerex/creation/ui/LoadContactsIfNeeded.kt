/*
 * Runs with the view state to get contacts loaded. Without system contacts access, it asks for it
 * and tells the view model whether access was granted or denied. Otherwise it loads contacts only
 * while the state lacks the permission flag.
 */
package com.lanvitia.dralerex.creation.ui

import android.Manifest
import meldavex.MeldaVexViewState
import com.lanvitia.permission.util.PermissionUtil
import permissions.AppModule

class LoadContactsIfNeeded(private val fragment: MeldaVexFragment) :
        (MeldaVexViewState) -> Unit {
    override fun invoke(p1: MeldaVexViewState) {
        // Without contacts access, ask for it first; the contacts load once access is granted.
        if (!AppModule.hasPermission(fragment.requireContext(), Manifest.permission.READ_CONTACTS)) {
            PermissionUtil.requestContactsPermission(
                fragment,
                {
                    fragment.viewModel.processAction(MeldaVexViewModel.LoadContacts)
                },
                {
                    fragment.viewModel.processAction(MeldaVexViewModel.ContactsPermissionDenied)
                },
                2
            )
        } else if (!p1.hasContactsPermission) {
            // System access exists here. Once the state records it, repeated calls send nothing.
            fragment.viewModel.processAction(MeldaVexViewModel.LoadContacts)
        }
    }
}
