package com.lanvitia.analytics.actiontrails

import com.lanvitia.android.data.models.local.user.SourceLocation
import d4.EventParams
import io.branch.referral.BranchError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nullsafe.orZero
import org.json.JSONObject
import trails.ActionTrailUploader

/** Records the user's action trails; its writer, the uploader, caches each one and schedules its upload. */
class ActionTrailRecorder(val trailWriter: ActionTrailUploader) {
    /** Records the action [name], taken at [sourceLocation], as one trail. */
    fun record(name: String, sourceLocation: SourceLocation) =
        trailWriter.record(name, mapOf("source_location" to sourceLocation.code))

    /** A share of [shareType] made outside the app from [sourceLocation], with the app the chooser sent it to, if known. */
    fun recordExternalShare(shareType: String, sourceLocation: SourceLocation, sharedObjectId: String, appName: EventParams.AppName?, completed: Boolean) =
        trailWriter.record("external_share", listOfNotNull("share_type" to shareType, "source_location" to sourceLocation.code,
            "shared_object_id" to sharedObjectId, appName?.let { it.key to it.value }, "completed" to completed).toMap())

    /** A background-music action [name] (played, paused, resumed) by [userId] in [channel], with its track. */
    fun record(name: String, userId: Int, channel: String, trackName: String, track: String) =
        trailWriter.record(name, mapOf("user_id" to userId, "channel" to channel, "track_name" to trackName, "track" to track))

    /** A tap on the room header's insights, in a live room or its replay. */
    fun recordTappedShowChannelInsights(channel: String, source: SourceLocation, isReplay: Boolean) =
        trailWriter.record("channel_insights_tapped", mapOf("channel" to channel, "source" to source.code, "is_replay" to isReplay))

    /** Uploads the cached trails now ([now]) instead of at their scheduled upload; [appClosed] is not used. */
    fun flush(now: Boolean, appClosed: Boolean) {
        if (now) CoroutineScope(Dispatchers.IO).launch { trailWriter.uploadPendingTrails() }
    }

    /** Named events (a notification opened ...), kept as trails too. */
    val tracker = EventTracker(trailWriter)

    /** The same events under the name the screens log them by. */
    val analytics get() = tracker

    /** A session start of the signed-in user, and whether the last launch crashed. */
    fun recordSessionStart(coldStart: Boolean, crashedLastLaunch: Boolean) =
        trailWriter.record("session_start", mapOf("cold_start" to coldStart, "crashed_last_launch" to crashedLastLaunch))

    /** A Branch session start, with the link it brought or the error it ended with. */
    // ---- explore and search ----
    /** A tap on a listed item, with the item's logging context (or its id). */
    fun recordClick(sourceLocation: SourceLocation, context: Any?) =
        trailWriter.record("click", listOfNotNull("source_location" to sourceLocation.code, context?.let { "logging_context" to it }).toMap())

    /** A follow (or unfollow) of a listed user, with the user's logging context. */
    fun recordFollow(sourceLocation: SourceLocation, context: Any?) =
        trailWriter.record("follow", listOfNotNull("source_location" to sourceLocation.code, context?.let { "logging_context" to it }).toMap())

    fun recordUnfollow(sourceLocation: SourceLocation, context: Any?) =
        trailWriter.record("unfollow", listOfNotNull("source_location" to sourceLocation.code, context?.let { "logging_context" to it }).toMap())
    // ---- end of explore and search ----
    // ---- the hallway's feed list ----
    /** A room opened from a feed card, with the card's logging context. */
    fun logChannelOpen(sourceLocation: SourceLocation, context: Any?) =
        trailWriter.record("channel_open", listOfNotNull("source_location" to sourceLocation.code, context?.let { "logging_context" to it }).toMap())

    /** Explore opened from [sourceLocation]; [fromSearch] tells whether its search opened it. */
    fun recordExploreOpened(sourceLocation: SourceLocation, fromSearch: Boolean) =
        trailWriter.record("explore_opened", mapOf("source_location" to sourceLocation.code, "from_search" to fromSearch))
    /** A room the user hid from the feed, with the card's logging context. */
    fun trackChannelHidden(sourceLocation: SourceLocation, context: Any?) =
        trailWriter.record("channel_hidden", listOfNotNull("source_location" to sourceLocation.code, context?.let { "logging_context" to it }).toMap())
    // ---- end of the hallway's feed list ----
    // ---- server prompts (feed) ----
    /** A server prompt the user was shown. */
    fun recordUserPromptShown(prompt: com.lanvitia.android.data.models.local.prompt.UserPrompt) =
        trailWriter.record("user_prompt_shown", listOfNotNull(prompt.id?.let { "prompt_id" to it }).toMap())

    fun recordPrompt(prompt: com.lanvitia.android.data.models.local.prompt.UserPrompt) = recordUserPromptShown(prompt)
    fun record(prompt: com.lanvitia.android.data.models.local.prompt.UserPrompt) = recordUserPromptShown(prompt)

    /** A tap on a server prompt banner's button ("primary_button", "secondary_button"). */
    fun recordPromptAction(prompt: com.lanvitia.android.data.models.local.prompt.UserPrompt, button: String) =
        trailWriter.record("user_prompt_clicked", listOfNotNull(prompt.id?.let { "prompt_id" to it }, "button" to button).toMap())
    // ---- end of server prompts ----
    // ---- social clubs ----
    /** A listed item seen at [sourceLocation], with its logging context. */
    fun recordImpression(sourceLocation: SourceLocation, context: Any?) =
        trailWriter.record("impression", listOfNotNull("source_location" to sourceLocation.code, context?.let { "logging_context" to it }).toMap())

    /** Named events under the name the social-club screens log them by. */
    val eventLogger get() = tracker

    /** A tap on a member's role button in club [evneBexId]'s member list, by [actorId], on [memberId]'s row. */
    fun recordRoleClick(evneBexId: Long, actorId: Int, memberId: Int?) = recordRoleAction("ROLE_CLICK", evneBexId, actorId, memberId)

    /** A step ([action]) of a member's role change in club [evneBexId], by [actorId], on [memberId]. */
    fun recordRoleAction(action: String, evneBexId: Long, actorId: Int, memberId: Int?) =
        trailWriter.record("social_club_member_role", mapOf("action" to action, "social_club_id" to evneBexId, "actor_id" to actorId, "member_id" to memberId.orZero()))
    // ---- end of social clubs ----

    // ---- saved replays ----
    /** A replay saved ([saved]) or unsaved from [sourceLocation]. */
    fun trackReplaySaved(saved: Boolean, sourceLocation: SourceLocation) =
        record(if (saved) "replay_saved" else "replay_unsaved", sourceLocation)
    // ---- end of saved replays ----

    fun branchSessionCompleted(referringParams: JSONObject?, error: BranchError?) {
        trailWriter.record(
            "branch_session_completed",
            listOfNotNull(
                referringParams?.optString("~referring_link")?.let { "link" to it },
                error?.message?.let { "error" to it },
            ).toMap(),
        )
    }
}

/** Writes a named event with its parameters as a trail. */
class EventTracker(private val trailWriter: ActionTrailUploader) {
    fun trackEvent(name: String, params: Map<*, *>) {
        trailWriter.record(name, params.entries.mapNotNull { (key, value) -> value?.let { key.toString() to it } }.toMap())
    }

    fun logEvent(name: String, params: Map<*, *>) = trackEvent(name, params)

    fun log(name: String, params: Map<*, *>) = trackEvent(name, params)
}
