package com.lanvitia.analytics.actiontrails

import com.lanvitia.android.data.models.local.user.SourceLocation
import java.util.UUID
import io.branch.referral.BranchError
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject

/** Records the user's action trails; its writer keeps them until they are uploaded. */
class ActionTrailRecorder(val trailWriter: ActionTrailWriter) {
    /** Records the action [name], taken at [sourceLocation], as one trail in the form the upload sends. */
    fun record(name: String, sourceLocation: SourceLocation) = trailWriter.write(
        mapOf(
            "name" to name,
            "timestamp" to System.currentTimeMillis() / 1000,
            "id" to UUID.randomUUID().toString(),
            "properties" to mapOf("source_location" to sourceLocation.code),
        )
    )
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
