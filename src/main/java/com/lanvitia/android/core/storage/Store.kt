package com.lanvitia.android.core.storage

import app.logging2.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v4.HasId

/**
 * An in-memory keyed store whose whole content is a [StateFlow] of key → value. A value's key
 * comes from [keyOf] (by default [Keyed.key], else [HasId.id]).
 *
 * Callers use it in two ways: as operations ([write], [writeAll], [writeAndSync] with
 * [Operation]) and as actions ([submit], [submitWithRemote], [updateAll], [clear] with [Action]).
 * Local changes apply at once; a remote step runs in [scope] and its result is applied when it
 * returns; [submitWithRemote]'s steps run one at a time, in order, and leave a key that a later
 * change reached first. A failing remote step applies the given failure operations
 * ([writeAndSync]) or puts back the keys the local actions touched ([submitWithRemote]); the
 * failure itself is logged.
 */
class Store<K : Any, V : Any> @JvmOverloads constructor(
    private val scope: CoroutineScope,
    private val keyOf: (V) -> K = ::defaultKey,
) {
    /** A value that names its own key in the store. */
    interface Keyed<out K> {
        val key: K
    }

    sealed class Operation<K, V> {
        class Put<K, V>(val value: V) : Operation<K, V>()
        /** Changes the value under [key]; nothing happens if there is none. */
        class Update<K, V>(val key: K, val transform: (V) -> V) : Operation<K, V>()
        class Remove<K, V>(val key: K) : Operation<K, V>()
    }

    sealed class Action<K, V> {
        class Add<K, V>(val value: V) : Action<K, V>()
        /** Changes the value under [key] (null if none); a null result removes it. */
        class Update<K, V>(val key: K, val transform: (V?) -> V?) : Action<K, V>()
        class Remove<K, V>(val key: K) : Action<K, V>()
    }

    sealed class Result<out T> {
        data class Success<T>(val value: T) : Result<T>()
        data class Failure(val error: Throwable) : Result<Nothing>()
    }

    sealed class Response<out T> {
        data class Data<T>(val value: T) : Response<T>()
        data class Error(val error: Throwable) : Response<Nothing>()
    }

    private val state = MutableStateFlow<Map<K, V>>(emptyMap())

    /** The whole content, newest insertions last. */
    val flow: StateFlow<Map<K, V>> get() = state

    /** Same as [flow]. */
    val values: StateFlow<Map<K, V>> get() = state

    fun observe(key: K): Flow<V?> = state.map { it[key] }.distinctUntilChanged()

    fun write(operation: Operation<K, V>) = writeAll(listOf(operation))

    fun writeAll(operations: List<Operation<K, V>>) {
        state.update { current -> LinkedHashMap(current).apply { operations.forEach { apply(it) } } }
    }

    fun writeAndSync(
        local: List<Operation<K, V>> = emptyList(),
        remote: suspend () -> List<Operation<K, V>>,
        onFailure: List<Operation<K, V>> = emptyList(),
    ): Job {
        writeAll(local)
        return scope.launch {
            val result = try {
                remote()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.error(e, "Store: remote write failed")
                writeAll(onFailure)
                return@launch
            }
            writeAll(result)
        }
    }

    fun submit(actions: List<Action<K, V>>) {
        state.update { current -> LinkedHashMap(current).apply { actions.forEach { apply(it) } } }
    }

    /** The last remote step of [submitWithRemote]; each one starts when the one before it has ended. */
    private var lastRemote: Job? = null

    fun submitWithRemote(actions: List<Action<K, V>>, remote: suspend () -> List<Action<K, V>>): Job = synchronized(this) {
        val before = state.value
        val touched = actions.map(::actionKey)
        submit(actions)
        val after = state.value
        val previous = lastRemote
        scope.launch {
            previous?.join()
            // A reply or a restore changes only the keys that still hold what the local actions left.
            val unchanged = { current: Map<K, V>, key: K -> current[key] === after[key] }
            val result = try {
                remote()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.error(e, "Store: remote submit failed, restoring")
                state.update { current ->
                    LinkedHashMap(current).apply {
                        touched.filter { unchanged(current, it) }.forEach { key -> before[key].let { if (it != null) put(key, it) else remove(key) } }
                    }
                }
                return@launch
            }
            state.update { current -> LinkedHashMap(current).apply { result.filter { unchanged(current, actionKey(it)) }.forEach { apply(it) } } }
        }.also { lastRemote = it }
    }

    fun updateAll(transform: (V?) -> V?) {
        state.update { current ->
            LinkedHashMap<K, V>().apply { current.forEach { (k, v) -> transform(v)?.let { put(k, it) } } }
        }
    }

    fun clear() {
        state.value = emptyMap()
    }

    private fun actionKey(action: Action<K, V>): K = when (action) {
        is Action.Add -> keyOf(action.value)
        is Action.Update -> action.key
        is Action.Remove -> action.key
    }

    private fun MutableMap<K, V>.apply(operation: Operation<K, V>) {
        when (operation) {
            is Operation.Put -> put(keyOf(operation.value), operation.value)
            is Operation.Update -> get(operation.key)?.let { put(operation.key, operation.transform(it)) }
            is Operation.Remove -> remove(operation.key)
        }
    }

    private fun MutableMap<K, V>.apply(action: Action<K, V>) {
        when (action) {
            is Action.Add -> put(keyOf(action.value), action.value)
            is Action.Update -> action.transform(get(action.key)).let { if (it != null) put(action.key, it) else remove(action.key) }
            is Action.Remove -> remove(action.key)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun <K, V> defaultKey(value: V): K = when (value) {
            is Keyed<*> -> value.key
            is HasId -> value.id
            else -> throw IllegalArgumentException("Store: no key for ${value?.let { it::class.java.name }}")
        } as K
    }
}
