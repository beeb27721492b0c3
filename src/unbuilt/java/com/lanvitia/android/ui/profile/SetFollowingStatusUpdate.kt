/*
 * Reducer that sets notificationType to the FollowingStatus stored for the captured state's user
 * id.
 */
package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.action3.HalfProfileState2 as HalfProfileState

internal class SetFollowingStatusUpdate(
    private val statusByUserId: Map<Int, FollowingStatus>,
    private val state: HalfProfileState
) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {
            copy(
                notificationType =
                statusByUserId.getOrDefault(
                    state.user.id, FollowingStatus.FollowingStatusConstants.NONE
                )
            )
        }
    }
}
