/*
 * Logs a pinned_link_impression analytics event for one pinned link. It nests the channel and link
 * identifiers in a logging_context map alongside the source and the event type.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.PinnedLink

internal class PinnedLinkImpressionLogger(
    private val fragment: ChannelFragment,
    private val state: ChannelState,
    private val link: PinnedLink
) : Function0<Unit> {

    override operator fun invoke() = with(fragment) {
        val channelId = state.channelId
        // A null url is logged as an empty string rather than being left out of the context.
        val url = link.url ?: ""
        val loggingContext = mapOf(
            "channel_id" to channelId,
            "url" to url,
            "link_id" to link.id,
            "from_user_id" to link.fromUserId,
        )
        actionTrailRecorder.analytics.logEvent(
            "pinned_link_impression",
            mapOf(
                "source" to state.sourceLocation.value.toString(),
                "event_type" to "impression",
                "logging_context" to loggingContext,
            )
        )
    }
}
