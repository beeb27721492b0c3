package cache

/** Server answers kept in memory by key, for the life of the user's session. */
class ResponseCache<T> {
    private val entries = mutableMapOf<String, T>()

    @Synchronized
    fun get(key: String): T? = entries[key]

    @Synchronized
    fun put(key: String, value: T) {
        entries[key] = value
    }
}
