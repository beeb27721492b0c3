package com.lanvitia.analytics.actiontrails

import io.branch.referral.BranchError
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject

/** Records the user's action trails; its writer keeps them until they are uploaded. */
class ActionTrailRecorder(val trailWriter: ActionTrailWriter) {
    /** Named events (a notification opened ...), kept as trails too. */
    val tracker = EventTracker(trailWriter)

    /** A Branch session start, with the link it brought or the error it ended with. */
    fun branchSessionCompleted(referringParams: JSONObject?, error: BranchError?) {
        trailWriter.write(
            mapOf(
                "action" to "branch_session_completed",
                "link" to referringParams?.optString("~referring_link"),
                "error" to error?.message,
            )
        )
    }
}

/** The trails recorded and not yet uploaded, each a map of its fields. */
class ActionTrailWriter {
    val pending = ConcurrentLinkedQueue<Map<String, Any?>>()

    /** An empty trail, as the app writes on going to the background, adds nothing. */
    fun write(trail: Map<String, Any?>) {
        if (trail.isNotEmpty()) pending.add(trail)
    }
}

/** Writes a named event with its parameters as a trail. */
class EventTracker(private val trailWriter: ActionTrailWriter) {
    fun trackEvent(name: String, params: Map<*, *>) {
        trailWriter.write(mapOf("action" to name) + params.entries.associate { (key, value) -> key.toString() to value })
    }
}
