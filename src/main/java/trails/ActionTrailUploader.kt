package trails

/**
 * Records the user's actions as action trails and uploads them to record_action_trails.
 */
interface ActionTrailUploader {
    /** Caches one trail and schedules its upload. */
    fun record(name: String, properties: Map<String, Any>)

    /** Uploads every cached trail with the given auth token. */
    suspend fun upload(token: String)

    /** Uploads the cached trails for the signed-in user, if any. */
    suspend fun uploadPendingTrails()

    /** Sends the app-closed trail at once, without caching it. */
    suspend fun uploadAppClosedTrail(properties: Map<String, Any>)
}
