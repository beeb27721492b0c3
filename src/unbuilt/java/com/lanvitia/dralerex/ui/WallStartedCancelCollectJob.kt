/*
 * Cancels the view model's current wallCollectJob, if one exists, then sets that field to null.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.channel.Channel

internal class WallStartedCancelCollectJob(private val viewModel: EvneBexWallViewModel) {
    operator fun invoke(channelToShow: Channel?) {
        viewModel.wallCollectJob?.cancel()
        viewModel.wallCollectJob = null
    }
}
