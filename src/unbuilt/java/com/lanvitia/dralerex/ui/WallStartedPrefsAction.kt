/*
 * Function object that stores each received view state's evneBexId as the last id in user prefs.
 */
package com.lanvitia.dralerex.ui

internal class WallStartedPrefsAction(private val viewModel: EvneBexWallViewModel) : (EvneBexWallViewState) -> Unit {
    override fun invoke(it: EvneBexWallViewState) {
        viewModel.sessionRepo.userPrefs.setLastEvneBexId(it.evneBexId)
    }
}
