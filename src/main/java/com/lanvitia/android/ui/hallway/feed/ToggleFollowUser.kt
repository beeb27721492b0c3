/*
 * Action naming a user item to toggle following for, with a source location that defaults to
 * HALLWAY.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.feed.items2.UserItem as RecentSpeaker
import viewmodel.Action

data class ToggleFollowUser(
    val user: RecentSpeaker,
    val source: SourceLocation? = SourceLocation.HALLWAY
) : Action
