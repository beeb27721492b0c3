/*
 * Captures a TopicItem with its click callback and exposes them as a no-argument function.
 */
package com.lanvitia.android.ui.common.topics

import app.core.base.common.data.models.topics.TopicItem

class TopicClickHandler(
    private val onClick: (TopicItem) -> Unit,
    private val topic: TopicItem
) : () -> Unit {
    override fun invoke() = onClick(topic)
}
