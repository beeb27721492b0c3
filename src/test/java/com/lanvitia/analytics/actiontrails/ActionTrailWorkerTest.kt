package com.lanvitia.analytics.actiontrails

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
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
import app.di.AppComponent
import app.experiments.Environment
import com.lanvitia.analytics.util.listCacheKeys
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.stubs.server.StubApiServer
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Action trails from the app's start: a recorded trail is cached, its upload is scheduled with WorkManager, and the
 * ActionTrailWorker that the app's worker factory makes sends it to record_action_trails.
 */
@RunWith(RobolectricTestRunner::class)
class ActionTrailWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val cache = component.diskCacheProvider.get()
    private val background = Executors.newSingleThreadExecutor()

    @After
    fun stop() = WorkManagerImpl.setDelegate(null)

    /** The worker as WorkManager starts it for a request with this id and input, from the app's factory. */
    private fun worker(id: UUID, input: Data) = app.workerFactory.createWorker(
        app, ActionTrailWorker::class.java.name,
        WorkerParameters(
            id, input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, background, Dispatchers.Default, WorkManagerTaskExecutor(background),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        ),
    ) as CoroutineWorker

    @Test
    fun recordedTrailsReachTheServerThroughTheWorker() = runBlocking {
        val dataSource = AppComponent.createServerDataSource(component)
        dataSource.startPhoneNumberAuth(StartPhoneNumberAuthRequest("+15550300")).getOrThrow()
        val done = dataSource.completePhoneNumberAuth(CompletePhoneNumberAuthRequest("+15550300", server.sentCode("+15550300"))).getOrThrow()
        val id = done.user!!.id
        app.userManager.setUser(UserSelf(id, accessCredential = AccessCredential(id, done.authToken!!)))

        // WorkManager outlives one test's app in the sandbox: drop uploads that earlier tests scheduled.
        val workManager = WorkManager.getInstance(app)
        workManager.cancelAllWork().result.get()
        app.actionTrailRecorder.record("ONBOARDING_NAME", SourceLocation.UNKNOWN)

        var scheduled = emptyList<WorkInfo>()
        repeat(100) { if (scheduled.isEmpty()) { Thread.sleep(50); scheduled = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get() } }
        val spec = background.submit<WorkSpec> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(scheduled.single().id.toString()) }.get()
        assertEquals(ActionTrailWorker::class.java.name, spec.workerClassName)
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)

        assertEquals(ListenableWorker.Result.success(), worker(scheduled.single().id, spec.input).doWork())

        val trail = server.actionTrails(id).single().asJsonObject
        assertEquals("ONBOARDING_NAME", trail["name"].asString)
        assertEquals(SourceLocation.UNKNOWN.code, trail["properties"].asJsonObject["source_location"].asInt)
        assertEquals("android", trail["properties"].asJsonObject["platform"].asString)
        assertTrue(cache.listCacheKeys().isEmpty())
    }

    @Test
    fun trailsRecordedSignedOutStayCachedWhenTheUploadIsRefused() = runBlocking {
        app.actionTrailRecorder.tracker.trackEvent("notification_opened", mapOf("type" to "room"))
        repeat(100) { if (cache.listCacheKeys().isEmpty()) Thread.sleep(50) }
        val work = worker(UUID.randomUUID(), workDataOf(ActionTrailWorker.AUTH_TOKEN to "revoked"))
        assertEquals(ListenableWorker.Result.failure(), work.doWork())
        assertEquals(1, cache.listCacheKeys().size)
    }

    companion object {
        private lateinit var server: StubApiServer

        /** Before the app starts: its API client is built at start, from the environment's address. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
