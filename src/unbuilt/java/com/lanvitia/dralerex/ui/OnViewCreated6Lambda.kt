/*
 * Opens the settings fragment like OnViewCreated5Lambda, but it requires isClubAdmin and hides the
 * keyboard first.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.commitSafelyToChildren
import com.lanvitia.android.extensions.hideKeyboard

internal class OnViewCreated6Lambda(
    private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(state: EvneBexWallViewState) {
        // Both the keyboard hiding and the transaction are skipped when fullEvneBex is null or
        // isClubAdmin is false.
        state.fullEvneBex?.takeIf { it.isClubAdmin }?.let { club ->
            fragment.hideKeyboard()
            fragment.commitSafelyToChildren(ShowSettingsEvneBexFragmentLambda(club))
        }
    }
}
