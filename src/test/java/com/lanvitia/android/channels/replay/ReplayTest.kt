package com.lanvitia.android.channels.replay

import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.replay.ChannelMetadata
import app.replay.ReplayChannelState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.channels.replay.mvi.ReplayControlModel
import com.lanvitia.audio.AudioPlayer
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.ReplayPreferences
import release.ReleaseCompletable
import usersession.UserSession

/** A replay plays from the stub server's HLS media through ReplayControlModel, over the app's ChannelRepo. */
@RunWith(RobolectricTestRunner::class)
class ReplayTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
    }

    /** The replay's control model as the room's component makes it (ChannelComponentImpl). */
    private fun controlModel(state: ReplayChannelState): ReplayControlModel {
        val scope = CoroutineScope(Dispatchers.Main)
        return ReplayControlModel(
            state, ReleaseCompletable(), scope, component.errorMessageFactoryProvider.get(),
            { source, notifications ->
                AudioPlayer(source, notifications, scope, Handler(Looper.getMainLooper()),
                    MediaSessionConnector(MediaSessionCompat(app, "replay")), app)
            },
            object : ReplayPingClient.Factory {
                override fun create(channelId: String, playbackPositions: kotlinx.coroutines.flow.Flow<Long>, playerSeekEvents: kotlinx.coroutines.flow.Flow<Long>) =
                    ReplayPingClient(channelId, playbackPositions, playerSeekEvents, scope, AppComponent.createServerDataSource(component))
            },
            channelRepo, component.actionTrailRecorderProvider.get(), ReplayPreferences(app),
            UserSession(component.userManagerProvider.get().userFlow.value!!),
            PlayerNotificationManager.Builder(app, 3309, "playback").build()
        )
    }

    /** Runs the main looper (and the fake clock the player's threads read) until [done] holds, for at most 20 s of wall time. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun aReplayPlaysPingsAndIsLeftWhereItStopped() {
        runBlocking {
            val host = signIn("+15550520")
            val me = signIn("+15550521")
            val channel = server.addReplay(host, "Yesterday's room", listOf(host), 30)
            val summary = channelRepo.joinReplayChannel(channel, null)
            val model = controlModel(ReplayChannelState(ChannelMetadata(), replaySummary = summary))

            idleUntil { withState(model) { (it.currentTimeMs ?: 0L) > 2000L } }
            val state = withState(model) { it }
            assertTrue(state.currentTimeMs!! > 2000L)
            assertEquals(listOf(host), state.replaySpeakers.map { it.user.id })
            assertEquals(listOf(me), state.replayed.map { it.id })
            assertEquals(setOf(me), server.replayers(channel))
            // who speaks comes from the replay's chunks, as the player reaches them
            var speaking: Int? = null
            val collector = CoroutineScope(Dispatchers.Main).launch { model.createController().loudestUserSignal().collect { speaking = it } }
            idleUntil { speaking != null }
            collector.cancel()
            assertEquals(host, speaking)
            // once past 5 s the replay tells the server where the listener is (replay_active_ping)
            idleUntil { (server.replayPingedAt(channel, me) ?: 0L) > 5000L }
            assertTrue(server.replayPingedAt(channel, me)!! > 5000L)

            model.leaveChannel(LeaveReason.LEAVE_BUTTON, null)
            idleUntil { server.replayLeftAt(channel, me) != null }
            assertTrue(server.replayLeftAt(channel, me)!! >= 2000L)
            assertTrue(server.replayers(channel).isEmpty())
        }
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
