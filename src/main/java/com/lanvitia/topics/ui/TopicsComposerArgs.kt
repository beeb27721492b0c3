/*
 * Parcelable arguments carrying the topics to show as preselected, empty by default.
 */
package com.lanvitia.topics.ui

import android.os.Parcelable
import com.lanvitia.android.data.models.local.topic.Topic
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicsComposerArgs(
  val preselectedTopics: List<Topic> = emptyList(),
) : Parcelable
