/*
 * Action carrying the Replay whose saved status is to be toggled.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.replay.Replay
import viewmodel.Action

data class ToggleReplaySuggestionSaveStatus(val replay: Replay) : Action
