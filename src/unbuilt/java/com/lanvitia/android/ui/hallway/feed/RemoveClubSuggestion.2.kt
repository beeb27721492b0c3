package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import viewmodel.Action

/**
 * Carries the whole Club; equality follows Club's equality.
 */
data class RemoveClubSuggestion(val club: Club) : Action
