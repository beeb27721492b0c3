/*
 * Immutable display state of one topic row: its text, emoji and follow state, its hidden and
 * loading flags, and optional logging context.
 */
package app.topics

data class TopicItemState(
  val topicId: Int,
  val title: CharSequence,
  val subtitle: CharSequence?,
  val emoji: String,
  val isFollowing: Boolean,
  val isFollowedInitially: Boolean,
  val showHiddenIndicator: Boolean,
  val showLoadingIndicator: Boolean,
  val loggingContext: Map<String, Any?>?
)
