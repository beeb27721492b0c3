/*
 * Asks clubRepo to join the given club by its id, with PROFILE as the source location and the
 * club's own logging context; the call returns whatever join returns.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation

internal suspend fun ProfileViewModel.joinClubCoroutine(club: Club) =
    clubRepo.join(
        clubId = club.id,
        sourceLocation = SourceLocation.PROFILE,
        eventLoggingContext = club.getLoggingContext(),
    )
