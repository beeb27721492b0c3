package segments

import ca.ChatMessageItem

/** A run of loaded messages, newest first. */
data class MessagesSegment(val items: List<ChatMessageItem>) : ChatSegment

/** A range of messages not loaded yet. */
data class GapSegment(override val range: ChatMessageRange) : ChatSegmentReference

/** A range whose messages are being fetched. */
data class LoadingSegment(override val range: ChatMessageRange) : ChatSegmentReference

/** A range whose fetch failed. */
data class FailedSegment(override val range: ChatMessageRange, val error: Throwable) : ChatSegmentReference

/** A range fetched at [fetchedAt] (millis). */
data class FetchedSegment(override val range: ChatMessageRange, val fetchedAt: Long) : ChatSegmentReference

/** A range that holds every message there is. */
data class CompletedSegment(override val range: ChatMessageRange) : ChatSegmentReference
