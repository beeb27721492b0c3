package com.lanvitia.analytics.actiontrails

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.jakewharton.disklrucache.DiskLruCache
import com.lanvitia.analytics.util.listCacheKeys
import com.lanvitia.android.data.network.StubSession
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 122: an action trail is cached, its upload is scheduled, and ActionTrailWorker sends it to record_action_trails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionTrailWorkerTest {
    private val session = StubSession()
    private val background = Executors.newSingleThreadExecutor()
    private val cache = DiskLruCache.open(session.context.cacheDir.resolve("trails"), 1, 1, 1L shl 20)
    private val uploader = ActionTrailUploaderImpl(
        Provider { WorkManager.getInstance(session.context) },
        session.json, cache, session.devicePreferences, session.dataSource, session.userStore,
    )

    init {
        WorkManager.initialize(session.context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
    }

    @After
    fun stop() {
        session.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** The worker as WorkManager would start it for a request with this id and input. */
    private fun worker(id: UUID, input: Data) = ActionTrailWorker(
        session.context,
        WorkerParameters(
            id, input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, background, Dispatchers.Default, WorkManagerTaskExecutor(background),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        ),
        uploader,
    )

    @Test
    fun recordedTrailsReachTheServerThroughTheWorker() = runBlocking {
        val id = session.signIn("+15550300")
        uploader.record("room_joined", mapOf("channel" to "abc"))

        val workManager = WorkManager.getInstance(session.context)
        var scheduled = emptyList<WorkInfo>()
        repeat(100) { if (scheduled.isEmpty()) { Thread.sleep(50); scheduled = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get() } }
        val spec = background.submit<WorkSpec> { WorkManagerImpl.getInstance(session.context).workDatabase.workSpecDao().getWorkSpec(scheduled.single().id.toString()) }.get()
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
        assertEquals(1, cache.listCacheKeys().size)

        assertEquals(ListenableWorker.Result.success(), worker(scheduled.single().id, spec.input).doWork())

        val trail = session.server.actionTrails(id).single().asJsonObject
        assertEquals("room_joined", trail["name"].asString)
        assertEquals("abc", trail["properties"].asJsonObject["channel"].asString)
        assertEquals("android", trail["properties"].asJsonObject["platform"].asString)
        assertTrue(cache.listCacheKeys().isEmpty())
    }

    @Test
    fun trailsRecordedSignedOutStayCachedWhenTheUploadIsRefused() = runBlocking {
        uploader.record("room_left", emptyMap())
        repeat(100) { if (cache.listCacheKeys().isEmpty()) Thread.sleep(50) }
        val work = worker(UUID.randomUUID(), workDataOf(ActionTrailWorker.AUTH_TOKEN to "revoked"))
        assertEquals(ListenableWorker.Result.failure(), work.doWork())
        assertEquals(1, cache.listCacheKeys().size)
    }
}
