/*
 * Parcelable arguments holding an optional SimpleTopic, null when none is passed.
 */
package com.lanvitia.topics.ui

import android.os.Parcelable
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicsArgs(
    val topicForAdding: SimpleTopic? = null
) : Parcelable
