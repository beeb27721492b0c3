/*
 * State reducer that switches to the replays tab, marks replays as shown, and stores the paging
 * data with each SimpleReplay mapped to a ReplayItem.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import androidx.paging.map
import app.club.ui.ClubViewState
import s1.PagingData

internal class ShowReplaysState(
    private val flow: PagingData<SimpleReplay>,
) : Function1<ClubViewState, ClubViewState> {
    override fun invoke(state: ClubViewState): ClubViewState = state.copy(
        showReplays = true,
        currentTab = ClubTab.REPLAYS,
        replays = flow.map(ReplayItemMapper()::invoke),
    )
}
