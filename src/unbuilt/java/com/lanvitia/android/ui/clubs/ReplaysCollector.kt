/*
 * Receives each PagingData emitted by LoadReplays and puts it into the view state through
 * ShowReplaysState.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.replay.SimpleReplay
import s1.PagingData

internal class ReplaysCollector(
    private val viewModel: ClubViewModel,
) {
    suspend fun emit(value: PagingData<SimpleReplay>) {
        viewModel.setState(ShowReplaysState(value))
    }
}
