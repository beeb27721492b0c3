/*
 * An Action carrying the SimpleTopic whose suggestion was tapped.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.topic.SimpleTopic
import viewmodel.Action

data class TopicSuggestionTapped(val topic: SimpleTopic) : Action
