package com.lanvitia.android.ui.profile

import profile.RemoveCreatorAlias

/**
 * The name warning's remove-creator-alias handler (showEditNameAliasWarningDialog's third callback).
 */
internal class ClearNameWarningAction(private val fragment: ProfileFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(RemoveCreatorAlias)
    }
}
