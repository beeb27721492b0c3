/*
 * Rejoins the house for the state's current evneBexId, tagged with the add-members source
 * location.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation

suspend fun EvneBexWallViewModel.rejoinEvneBexHouse() = getEvneDorRepo().rejoinHouse(awaitState().evneBexId, SourceLocation.SOCIAL_CLUB_ADD_MEMBERS)
