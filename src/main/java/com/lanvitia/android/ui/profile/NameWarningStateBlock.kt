/*
 * Given a profile state, shows the name and alias warning dialog with three callbacks: edit the
 * name, edit the alias, or remove the creator alias.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2

internal class NameWarningStateBlock(private val fragment: ProfileFragment) : Function1<ProfileState2, Unit> {
    override fun invoke(state: ProfileState2) {
        // Both navigation callbacks capture this state, so the values they pass are those from
        // when the dialog was opened.
        fragment.showEditNameAliasWarningDialog(
            state.profile,
            EditNameNavigation(fragment, state),
            EditAliasNavigation(fragment, state),
            ClearNameWarningAction(fragment)
        )
    }
}
