package records

import java.util.concurrent.ConcurrentHashMap

/** The session's in-memory cache of responses, keyed by name (ReplayRepo keeps the saved replays in it). */
class RecordHandler {
    private val records = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = records[key]

    fun put(key: String, value: Any) {
        records[key] = value
    }
}
