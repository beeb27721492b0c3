/*
 * Contract for storing a value of type T under a string key.
 */
package app.cache

interface Cache<T> {
    fun put(key: String, value: T)
}
