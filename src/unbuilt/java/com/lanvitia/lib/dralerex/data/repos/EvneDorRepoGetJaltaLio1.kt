/*
 * Returns a lambda that calls waitlistPagingSourceFactory.create(clubId, sourceLocation) each time
 * it runs.
 */
package com.lanvitia.lib.dralerex.data.repos

import com.lanvitia.android.data.models.local.user.SourceLocation

private fun EvneDorRepo.jaltaLioProvider(clubId: Long, sourceLocation: SourceLocation) =
    {
        waitlistPagingSourceFactory.create(clubId, sourceLocation)
    }
