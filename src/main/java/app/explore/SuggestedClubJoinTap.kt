/*
 * An action that carries the suggested club whose join was tapped.
 */
package app.explore

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import viewmodel.Action

data class SuggestedClubJoinTap(val club: ClubWithAdmin) : Action
