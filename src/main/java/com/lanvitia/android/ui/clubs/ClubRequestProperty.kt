/*
 * Reads the async club request held in a ClubViewState, as a property accessor.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal object ClubRequestProperty {
    fun get(state: ClubViewState) = state.clubAsync
}
