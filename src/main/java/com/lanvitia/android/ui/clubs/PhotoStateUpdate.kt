/*
 * Builds a state whose club photoUrl is the local Uri's string form, so the chosen photo can be
 * shown before the upload ends. With no clubResponse loaded, the state stays without one.
 */
package com.lanvitia.android.ui.clubs

import android.net.Uri
import app.club.ui.ClubViewState

internal class PhotoStateUpdate(
    private val photoUri: Uri
) : (ClubViewState) -> ClubViewState {
    override fun invoke(currentState: ClubViewState): ClubViewState {
        return currentState.copy(
            clubResponse = currentState.clubResponse?.let {
                it.copy(
                    club = it.club.copy(
                        photoUrl = photoUri.toString()
                    )
                )
            }
        )
    }
}
