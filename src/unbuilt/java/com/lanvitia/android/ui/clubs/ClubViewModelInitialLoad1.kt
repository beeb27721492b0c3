/*
 * Fetches a club for the initial load, passing the id together with the slug, invite code, logging
 * map and source taken from the optional arguments.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.remote.response.GetClubResponse
import logging.toLoggingMap

internal class ClubViewModelInitialLoad1(private val viewModel: ClubViewModel, private val clubId: Int?, private val args: ClubArgs?) : suspend () -> GetClubResponse {
    override suspend fun invoke(): GetClubResponse {
        return viewModel.clubRepo.getClub(clubId, args?.slug, args?.inviteCode, (args?.loggingContext).toLoggingMap(args?.source), args?.source)
    }
}
