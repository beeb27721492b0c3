package com.lanvitia.pubsub.user.client

import android.app.Application
import app.pubsub2.PubSubChannelData
import app.pubsub2.PubSubEvent
import com.google.gson.JsonParser
import com.lanvitia.android.data.models.remote.request.MeRequest
import com.lanvitia.android.data.network.StubSession
import com.lanvitia.pubsub.dralerex.models.EvneBexBadgeUpdateMessage
import com.lanvitia.pubsub.user.wave.models.SentWaveSuspended
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user's pub/sub channel, from the session the stub server hands out, through the stub pubsub service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPubNubClientTest {
    private val session = StubSession()
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        session.stop()
    }

    @Test
    fun messagesAreRoutedByFeatureAndUnknownOnesDropped() = runBlocking {
        val id = session.signIn("+15550300")
        val me = session.dataSource.me(MeRequest("UTC", "device")).getOrThrow()
        val pubNub = PubNub(PNConfiguration(UserId("user-$id")).apply {
            subscribeKey = "sub"
            publishKey = "pub"
            isSecure = false
            origin = me.pubSubOrigin
        })
        val client = UserPubNubClient(session.json, pubNub)
        val received = scope.async { client.observeState().take(2).toList() }
        client.connect(PubSubChannelData(me.pubSubKey!!, me.pubSubOrigin!!, me.pubSubToken!!))
        withTimeout(60_000) { client.observeConnected().first { it } }
        val pubSub = session.server.pubSub()
        pubSub.publish(me.pubSubKey, "server", JsonParser.parseString("""{"feature":"dralerex","action":"update_badge","badge_count":3,"unread_dralerex":{"9":2}}"""))
        pubSub.publish(me.pubSubKey, "server", JsonParser.parseString("""{"feature":"weather"}"""))
        pubSub.publish(me.pubSubKey, "server", JsonParser.parseString("""{"feature":"wave","type":"${SentWaveSuspended::class.qualifiedName}","to_user_profile_id":7}"""))
        val events: List<PubSubEvent> = withTimeout(60_000) { received.await() }
        assertEquals(EvneBexBadgeUpdateMessage(3, mapOf(9L to 2)), events[0])
        assertEquals(SentWaveSuspended(7), events[1])
        pubNub.forceDestroy()
    }
}
