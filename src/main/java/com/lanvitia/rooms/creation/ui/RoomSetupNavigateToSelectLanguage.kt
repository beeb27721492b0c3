/*
 * Called through withState when the language row is tapped, it opens the language picker with the
 * state's current language as its argument.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.rooms.settings.ui.SelectLanguageArgs
import navigation.safeNavigate as navigateSafely

internal class RoomSetupNavigateToSelectLanguage(private val fragment: RoomSetupFragment): (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        fragment.navigateSafely(
            ActionRoomSetupToSelectLanguage(
                SelectLanguageArgs(
                    state.language,
                ),
            ),
            null,
        )
    }
}
