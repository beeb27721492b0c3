/*
 * Records named action trails by writing each one as JSON to a disk cache and, when a user token
 * is present, scheduling a network-constrained worker that later uploads the cached trails. Upload
 * reads every cache key, decodes each entry, sends all trails in one request, and clears the
 * listed keys only when the server reports success. The app-closed trail skips the cache and is
 * sent straight to the server.
 */
package com.lanvitia.analytics.actiontrails

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lanvitia.analytics.util.listCacheKeys
import com.lanvitia.analytics.util.putString
import com.lanvitia.android.data.models.local.ActionTrail
import com.lanvitia.android.data.models.remote.request.RecordActionTrailsRequest
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.jakewharton.disklrucache.DiskLruCache
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import trails.ActionTrailUploader
import app.user.CurrentUserStore
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ActionTrailUploaderImpl @Inject constructor(
    private val workManagerProvider: Provider<WorkManager>,

    private val json: Json,
    private val cache: DiskLruCache,
    private val devicePreferences: DeviceSharedPreferences,
    private val serverDataSource: ServerDataSource,
    private val userStore: CurrentUserStore
) : ActionTrailUploader {

    /**
     * Without a token nothing is sent, and cached trails stay on disk for a later upload.
     */
    override suspend fun uploadPendingTrails() {
        val token = userStore.currentUser?.accessCredential?.authToken
        if (token == null) {
            Timber.i("Action trail recorded, but user not logged in")
            return
        }
        upload(token)
    }

    override suspend fun upload(token: String) {
        val trails = mutableListOf<ActionTrail>()
        try {
            // The key list is captured once, so only these keys are removed on success; entries
            // written after this point survive for the next upload.
            val cacheKeys = cache.listCacheKeys()
            val cachedTrails = cacheKeys.mapNotNull { key ->
                try {
                    cache.get(key)?.getString(0)?.let {
                        json.decodeFromString<ActionTrail>(it)
                    }
                } catch (e: Throwable) {
                    // An entry that cannot be read or decoded is dropped, so it does not fail
                    // every later upload.
                    cache.remove(key)
                    Timber.w(e)
                    null
                }
            }

            // An empty or fully unreadable cache sends no request.
            if (cachedTrails.isEmpty()) {
                return
            }

            trails.addAll(cachedTrails)

            val response = serverDataSource.recordActionTrails(
                token, // auth token
                RecordActionTrailsRequest(trails) // action trails to record
            ).getOrThrow()
            if (response.success) {
                // Removes every captured key, including any already removed for failing to decode;
                // if success is false the trails stay cached.
                cacheKeys.forEach {
                    cache.remove(it)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
            throw e
        }
    }

    /**
     * Returns at once; the cache write and scheduling run on the IO scope.
     */
    override fun record(name: String, properties: Map<String, Any>) {
        val trail = buildTrail(name, properties)

        coroutineScope.launch {
            val cacheSaved = putString(
                cache,
                trail.id,
                json.encodeToString(trail)
            )

            // A trail that was not stored is not scheduled, since upload only sends what the cache
            // holds.
            if (!cacheSaved) {
                Timber.i("Error persisting action trail to cache")
                return@launch
            }

            val token = userStore.currentUser?.accessCredential?.authToken
            if (token == null) {
                Timber.i("Action trail recorded, but user not logged in")
                return@launch
            }

            // Each recorded trail enqueues its own request, delayed by a random 20 to 300 seconds
            // and run only on a connected network.
            val work =
                OneTimeWorkRequest.Builder(ActionTrailWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(
                        workDataOf(
                            ActionTrailWorker.AUTH_TOKEN to token,
                        )
                    )
                    .setInitialDelay((20L..300L).random(), TimeUnit.SECONDS)
                    .build()
            workManagerProvider.get().enqueue(work)
        }
    }

    /**
     * The trail is built and sent directly without touching the cache, and the call's result is
     * not checked.
     */
    override suspend fun uploadAppClosedTrail(properties: Map<String, Any>) {
        val authToken = userStore.currentUser?.accessCredential?.authToken
        if (authToken == null) {
            Timber.i("User is not logged in. Could not upload '%s' action trail", "app_closed")
            return
        }

        val trail = buildTrail("app_closed", properties)

        serverDataSource.recordActionTrails(
            authToken,
            RecordActionTrailsRequest(listOf(trail))
        )
    }

    fun buildTrail(name: String, properties: Map<String, Any>): ActionTrail {
        val id = UUID.randomUUID().toString()
        val now = Instant.now()
        // Whole seconds since the epoch; sub-second precision is dropped.
        val timestamp = now.epochSecond

        val props = properties

        val commonProps = mapOf(
            "platform" to "android",
            "version" to "22.10.27",
            "build" to "1015352",
            "systemVersion" to devicePreferences.osVersion,
            "deviceModel" to devicePreferences.model,
        )

        // On a duplicate key the right-hand map wins, so a caller's "platform" of "ios" becomes
        // "android".
        val eventProps = props + commonProps

        return ActionTrail(name, timestamp, id, eventProps)
    }

    private companion object {
        /**
         * One shared constraint set requiring any connected network for every queued upload.
         */
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * Scope used only by record for background cache writes and enqueueing.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
}
