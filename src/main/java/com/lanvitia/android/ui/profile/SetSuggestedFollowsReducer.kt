/*
 * Replaces the whole suggestion list with the given users, dropping whatever was there before,
 * including a null list.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.UserInList
import app.action3.HalfProfileState2 as HalfProfileState

internal class SetSuggestedFollowsReducer(
    private val suggestions: List<UserInList>,
) : Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(state: HalfProfileState) = state.copy(followSuggestions = suggestions)
}
