/*
 * A reducer that replaces, rather than merges, the state's displayedReplays with the PagingData it
 * was built with; all other fields carry over through copy.
 */
package com.lanvitia.android.ui.profile

import androidx.paging.PagingData
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import app.di2.ProfileState2 as ProfileState

internal class LoadReplaysValueUpdate(
    private val value: PagingData<SimpleReplay>,
) : (ProfileState) -> ProfileState {
    override fun invoke(currentState: ProfileState): ProfileState {
        return currentState.copy(displayedReplays = value)
    }
}
