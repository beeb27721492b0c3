/*
 * Parcelable arguments carrying an optional SimpleTopic for adding, which defaults to null when
 * omitted.
 */
package com.lanvitia.android.ui.common.topics

import android.os.Parcelable
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicsArgs(
    val topicForAdding: SimpleTopic? = null
) : Parcelable
