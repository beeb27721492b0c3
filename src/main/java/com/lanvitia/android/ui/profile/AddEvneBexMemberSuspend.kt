/*
 * Forwards the club, user and location to evneDorRepo.addEvneBexMember with a fixed false flag and
 * returns its result.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.SourceLocation

internal suspend fun addEvneBexMemberSuspend(
    model: HalfProfileViewModel,
    clubId: Long,
    userId: Int,
    location: SourceLocation,
) = model.evneDorRepo.addEvneBexMember(
    clubId,
    userId,
    false,
    location,
)
