/*
 * Reads the user id from the given state and asks the view model to set isFollowing from the map
 * of statuses.
 */
package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.action3.HalfProfileState2

internal class HalfProfileViewModel31(
    private val model: HalfProfileViewModel,
    private val map: Map<Int, FollowingStatus>,
) : Function1<HalfProfileState2, Unit> {
    public override fun invoke(p1: HalfProfileState2) {
        model.setState {
            // Ids missing from the map, or any id when the map is empty, fall back to
            // FollowingStatus.Default.
            copy(isFollowing = map.getOrDefault(p1.user.id, FollowingStatus.Default))
        }
    }
}
