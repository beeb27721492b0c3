/*
 * Adds the topic to the user's topics by its id and logging context.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic

internal suspend fun followTopic(viewModel: ExploreViewModel, topic: AnnotatedTopic) = viewModel.topicRepo.addUserTopic(topic.id, topic.loggingContext)
