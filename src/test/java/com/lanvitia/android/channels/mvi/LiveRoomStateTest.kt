package com.lanvitia.android.channels.mvi

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.replay.ChannelClipsState
import app.replay.ChannelMetadata
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource
import com.lanvitia.android.channels.rtc.AgoraRtcClient
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import l4.LiveChannelState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live room's state rules and its speaker signals, over a room the stub server serves. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomStateTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent

    private fun joinedRoom() = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth("+15550420", false)
        repo.completePhoneNumberAuth(server.sentCode("+15550420")!!, "+15550420")
        val room = component.channelRepo().createChannel(CreateChannelRequest(topic = "State"))
        component.channelRepo().joinChannel(room.channelId, null)
    }

    @Test
    fun handRaisingFollowsAvailabilityThenPermission() {
        val room = joinedRoom()
        val state = LiveChannelState(ChannelMetadata(), room, channelClipsState = ChannelClipsState(room.clipsPermission, false))
        assertTrue(state.canRaiseHand())
        assertFalse(state.copy(isHandraiseEnabled = false).canRaiseHand())
        assertFalse(state.copy(handraisePermission = HandraisePermission.CLUB_MEMBERS).canRaiseHand())
        assertFalse(state.copy(handraisePermission = HandraisePermission.FOLLOWED_BY_SPEAKERS).canRaiseHand())
        assertFalse(state.shouldShowEndChannel())
        assertEquals(1000L, state.getPollIntervalMillis())
    }

    @Test
    fun theUnmutedSpeakerIsTheLoudestAndOthersReadAsUnmuted() = runBlocking {
        val room = joinedRoom()
        val userManager = component.userManagerProvider.get()
        val rtc = AgoraRtcClient(userManager)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val speakers = LiveSpeakerStateDataSource(rtc, userManager, scope)
        rtc.joinChannel(room.liveChannelData!!, asSpeaker = true, logCalls = false)
        rtc.setMuted(false)
        assertEquals(userManager.userId, speakers.loudestUserSignal().first())
        assertFalse(speakers.isUserMuted(-1))
        assertFalse(speakers.muteSignalForLocalUser().first())
        rtc.setMuted(true)
        assertTrue(speakers.isLocalUserMuted)
        scope.cancel()
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
