package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import viewmodel.Action

/**
 * reason stays null when the caller gives none.
 */
data class JoinClub(val club: Club, val reason: String? = null) : Action
