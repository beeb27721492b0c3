/*
 * Opens the block confirmation dialog for the captured profile and passes the fragment's view
 * model along with it.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

public final class BlockConfirmationHandler : Function1<Boolean, Unit> {
    private final val fragment: ProfileFragment
    private final val state: ProfileState

    constructor(fragment: ProfileFragment, state: ProfileState) : super()  {
        this.fragment = fragment
        this.state = state
    }

    public override fun invoke(it: Boolean) {
        // The Boolean argument is not read, so every call shows the dialog.
        showBlockConfirmationDialog(this.fragment, this.state.userProfile, this.fragment.viewModel)
    }
}
