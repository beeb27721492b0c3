/*
 * Banner event carrying one topic, plus its title and flags for its action sheet.
 */
package app.topics

import viewmodel.BannerEvent

data class ShowTopicActionSheet(
  val topicItem: TopicItemState,
  val topicTitle: CharSequence,
  val isSelf: Boolean,
  val isFollowing: Boolean,
  val isVisibleOnProfile: Boolean
) : BannerEvent
