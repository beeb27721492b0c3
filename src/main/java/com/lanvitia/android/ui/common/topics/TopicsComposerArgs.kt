/*
 * Parcelable arguments carrying the topics to show as preselected, which default to an empty list
 * when omitted.
 */
package com.lanvitia.android.ui.common.topics

import android.os.Parcelable
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicsComposerArgs(
    val preselectedTopics: List<SimpleTopic> = emptyList()
) : Parcelable
