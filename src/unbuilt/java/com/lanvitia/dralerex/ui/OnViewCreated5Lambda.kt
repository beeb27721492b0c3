/*
 * Opens the settings fragment in a child transaction for club members.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.commitSafelyToChildren

internal class OnViewCreated5Lambda(
    private val fragment: EvneBexWallFragment,
) : Function1<EvneBexWallViewState, Unit> {
    /**
     * Nothing happens while fullEvneBex is null or isClubMember is false. Otherwise the settings
     * fragment is added in a child transaction.
     */
    override fun invoke(state: EvneBexWallViewState) {
        state.fullEvneBex?.takeIf { it.isClubMember }?.let { club ->
            fragment.commitSafelyToChildren(ShowSettingsEvneBexFragmentLambda(club))
        }
    }
}
