/*
 * Fetches a club by id, forwarding the optional launch arguments' source name, referrer, extras
 * and location.
 */
package com.lanvitia.android.ui.clubs

import util.toMap

suspend fun ClubViewModel.initialLoadRequest(clubId: Int?, args: ClubArgs?) = clubRepo.getClub(
    clubId = clubId,
    extraReferrerCid = args?.sourceName,
    extraReferrerContext = args?.referrer,
    extras = toMap(args?.extras, args?.sourceLocation),
    sourceLocation = args?.sourceLocation
)
