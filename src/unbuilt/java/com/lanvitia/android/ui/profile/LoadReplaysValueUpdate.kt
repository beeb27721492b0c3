package com.lanvitia.android.ui.profile

import androidx.paging.PagingData
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import profile.ProfileState

/**
 * Replaces displayedReplays with the latest PagingData emission.
 */
internal class LoadReplaysValueUpdate(
    private val value: PagingData<SimpleReplay>,
) : (ProfileState) -> ProfileState {
    override fun invoke(currentState: ProfileState): ProfileState {
        return currentState.copy(displayedReplays = value)
    }
}
