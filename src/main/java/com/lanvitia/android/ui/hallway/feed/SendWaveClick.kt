/*
 * Sends a wave to the captured user by passing a SendWave action to the buddy list view model.
 */
package com.lanvitia.android.ui.hallway.feed

import app.wave.SendWave
import com.lanvitia.android.data.models.local.user.UserInStatus

class SendWaveClick(
    private val fragment: FeedListFragment,
    private val user: UserInStatus
) : Function0<Unit> {
    override fun invoke() {
        fragment.buddyListViewModel.processAction(SendWave(user))
    }
}
