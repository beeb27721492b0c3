package com.lanvitia.android.channels

import android.app.Application
import com.lanvitia.android.data.models.remote.request.ActivePingRequest
import com.lanvitia.android.data.models.remote.request.AudienceReplyRequest
import com.lanvitia.android.data.models.remote.request.ChannelRequest
import com.lanvitia.android.data.models.remote.request.ChannelUserRequest
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.data.models.remote.request.JoinChannelRequest
import com.lanvitia.android.data.models.remote.request.LeaveChannelRequest
import com.lanvitia.android.data.network.StubSession
import kotlinx.coroutines.runBlocking
import pa.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Live rooms through the app's ServerDataSource against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomTest {
    private val session = StubSession()
    private val api = session.dataSource

    @After
    fun stop() = session.stop()

    private fun room(): String = runBlocking {
        session.signIn("+15550300")
        api.createChannel(CreateChannelRequest(topic = "Rooms")).getOrThrow().channel
    }

    @Test
    fun aJoinedRoomListsItsListenerUntilTheyLeave() = runBlocking {
        val channel = room()
        val listener = session.signIn("+15550301")
        val joined = api.joinChannel(JoinChannelRequest(channel)).getOrThrow()!!
        assertTrue(joined.shouldJoinMuted)
        assertEquals(session.server.pubSub().origin(), joined.pubnubOrigin)
        assertTrue(api.getChannel(ChannelRequest(channel)).getOrThrow().users.any { it.id == listener && !it.isSpeaker })
        assertEquals(listOf(listener), api.getChannelAudience(ChannelRequest(channel)).getOrThrow().users.map { it.id })
        assertFalse(api.activePing(ActivePingRequest(channel)).getOrThrow().shouldLeave)
        api.leaveChannel(LeaveChannelRequest(channel)).getOrThrow()
        assertTrue(api.activePing(ActivePingRequest(channel)).getOrThrow().shouldLeave)
    }

    @Test
    fun onlyModeratorsInviteAndOnlyTheInvitedBecomeSpeakers() = runBlocking {
        val channel = room()
        val listener = session.signIn("+15550302")
        api.joinChannel(JoinChannelRequest(channel)).getOrThrow()
        assertTrue(api.becomeSpeaker(ChannelRequest(channel)) is ApiResult.Failure)
        assertTrue(api.inviteSpeaker(ChannelUserRequest(channel, listener)) is ApiResult.Failure)
        api.audienceReply(AudienceReplyRequest(channel, raised = true)).getOrThrow()
        session.signIn("+15550300")
        assertEquals(listOf(listener), api.getHandraiseQueue(channel).getOrThrow()!!.users.map { it.id })
        api.inviteSpeaker(ChannelUserRequest(channel, listener)).getOrThrow()
        session.signIn("+15550302")
        api.becomeSpeaker(ChannelRequest(channel)).getOrThrow()
        assertTrue(api.getChannel(ChannelRequest(channel)).getOrThrow().users.single { it.id == listener }.isSpeaker)
    }

    @Test
    fun aBlockedListenerCannotRejoinAndAnEndedRoomIsGone() = runBlocking {
        val channel = room()
        val listener = session.signIn("+15550303")
        api.joinChannel(JoinChannelRequest(channel)).getOrThrow()
        session.signIn("+15550300")
        api.blockFromChannel(ChannelUserRequest(channel, listener)).getOrThrow()
        session.signIn("+15550303")
        assertTrue(api.joinChannel(JoinChannelRequest(channel)) is ApiResult.Failure)
        session.signIn("+15550300")
        api.endChannel(ChannelRequest(channel)).getOrThrow()
        assertTrue(api.activePing(ActivePingRequest(channel)).getOrThrow().shouldLeave)
    }
}
