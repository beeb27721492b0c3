/*
 * Binds a TopicItem to a selection predicate, so invoking it tests only that one topic.
 */
package com.lanvitia.android.ui.common.topics

import app.core.base.common.data.models.topics.TopicItem

class TopicSelectedPredicate(
    private val selectedPredicate: (TopicItem) -> Boolean,
    private val topic: TopicItem
) : () -> Boolean {
    override fun invoke(): Boolean = selectedPredicate(topic)
}
