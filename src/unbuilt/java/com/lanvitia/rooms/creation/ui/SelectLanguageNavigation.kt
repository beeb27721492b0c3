/*
 * Opens the language picker from room setup, passing the language code held in the current view
 * state.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.rooms.settings.ui.SelectLanguageArgs
import id.NavigationUtils

class SelectLanguageNavigation(private val fragment: RoomSetupFragment) :
    (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        NavigationUtils.navigate(fragment, ActionRoomSetupToSelectLanguage(SelectLanguageArgs(state.languageCode)), null)
    }
}
