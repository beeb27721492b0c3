/*
 * Suspending call that waves at the action's target user. It loads that user's profile first,
 * because sendWave takes the profile rather than the id. The same EDGE_STORY source location is
 * passed to both the profile lookup and the wave.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation

class WaveCall(private val action: ActivityViewModel.HandleAction, private val viewModel: ExploreViewModel): suspend () -> Unit {
    override suspend fun invoke() {
        val sourceLocation = SourceLocation.EDGE_STORY
        val action = action.action

        // A null targetId throws IllegalArgumentException, so no profile is fetched and no wave is
        // sent.
        val subId = requireNotNull(action.targetId).toInt()
        val user = viewModel.userRepo.getUserProfile(
            subId,
            action = this.action.loggingContext,
            sourceLocation = sourceLocation
        ).profile

        viewModel.waveRepository.sendWave(user, sourceLocation)
    }
}
