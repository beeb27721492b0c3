/*
 * Suspend block that marks a replay as saved or unsaved through the replay repository and returns
 * that call's result.
 */
package com.lanvitia.android.ui.profile

internal class ToggleReplaySaveSuspend(
    private val viewModel: HalfProfileViewModel,
    private val replayId: String,
    private val saved: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.replayRepo.setReplaySaved(replayId, saved)
    }
}
