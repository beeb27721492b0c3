package segments

/** One stretch of a chat's message list: loaded messages, or a range that is still to be fetched. */
interface ChatSegment

/** A segment standing for a range not loaded yet; the segment fetched for that range replaces it. */
interface ChatSegmentReference : ChatSegment {
    val range: ChatMessageRange
}
