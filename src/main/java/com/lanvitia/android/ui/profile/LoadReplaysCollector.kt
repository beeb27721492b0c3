/*
 * Takes each PagingData of replays that loadReplaysCoroutine collects and passes it to the view
 * model's setState as a LoadReplaysValueUpdate.
 */
package com.lanvitia.android.ui.profile

import androidx.paging.PagingData
import com.lanvitia.android.data.models.local.replay.SimpleReplay

internal class LoadReplaysCollector(
    private val viewModel: ProfileViewModel,
) : suspend (PagingData<SimpleReplay>) -> Unit {
    override suspend fun invoke(value: PagingData<SimpleReplay>) {
        viewModel.setState(LoadReplaysValueUpdate(value))
    }
}

/**
 * Gives loadReplaysCoroutine a collector bound to this view model.
 */
internal fun ProfileViewModel.loadReplaysCollector(): LoadReplaysCollector {
    return LoadReplaysCollector(this)
}
