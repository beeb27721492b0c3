package com.lanvitia.analytics.actiontrails

import java.util.concurrent.ConcurrentLinkedQueue

/** Records the user's action trails; its writer keeps them until they are uploaded. */
class ActionTrailRecorder(val trailWriter: ActionTrailWriter)

/** The trails recorded and not yet uploaded, each a map of its fields. */
class ActionTrailWriter {
    val pending = ConcurrentLinkedQueue<Map<String, Any?>>()

    /** An empty trail, as the app writes on going to the background, adds nothing. */
    fun write(trail: Map<String, Any?>) {
        if (trail.isNotEmpty()) pending.add(trail)
    }
}
