/*
 * Parcelable navigation arguments that name a topic by id and carry an optional logging map of
 * untyped values.
 */
package com.lanvitia.android.ui.topics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TopicPageArgs(
    val topicId: Int,
    val loggingContext: Map<String, @RawValue Any?>?,
) : Parcelable
