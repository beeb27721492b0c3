package com.lanvitia.android.ui.channels

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment
import java.time.Duration

/** The room's pubsub messages about people, seen from the launched room: someone joins, raises a hand, leaves; one is removed, or muted, by a moderator. */
@RunWith(RobolectricTestRunner::class)
class RoomPubSubTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        component.userManagerProvider.get().userId!!
    }

    private fun call(userId: Int, endpoint: String, channel: String, vararg extra: Pair<String, Any>) =
        server.roomCall(userId, endpoint, JsonObject().apply {
            addProperty("channel", channel)
            extra.forEach { (k, v) -> if (v is Boolean) addProperty(k, v) else addProperty(k, v as Number) }
        })

    private lateinit var activity: ClubhouseActivity
    private lateinit var screen: View

    /** Opens the room [channel] in the launched activity and returns its grid once the app hears the room's channel. */
    private fun openRoom(channel: String): RecyclerView {
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(channel, sourceLocation = SourceLocation.HALLWAY))
        )
        await { server.pubSub().presentIn(channel).takeIf { it.isNotEmpty() } }
        screen = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.childFragmentManager
                ?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.view?.takeIf { it.findViewById<View>(R.id.channel_user_list) != null }
        }
        return screen.findViewById(R.id.channel_user_list)
    }

    private fun RecyclerView.row(name: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == name }

    @Test
    fun anotherListenerJoinsRaisesAHandAndLeaves() {
        val other = signIn("+15550670", "Oli Other")
        signIn("+15550671", "Hana Host")
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Comings")) }
        val grid = openRoom(room.channelId)
        await { grid.row("Hana Host") }

        call(other, "join_channel", room.channelId)
        await { grid.row("Oli Other") }
        call(other, "audience_reply", room.channelId, "raise_hands" to true)
        await { grid.row("Oli Other")?.findViewById<TextView>(R.id.start_badge)?.takeIf { it.visibility == View.VISIBLE && it.text == "\u270B" } }
        // The host's open hand-raise queue follows the room's hands.
        await { screen.findViewById<View>(R.id.icon_raised_hands_queue)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        fun queue() = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.filterIsInstance<DalbeToQueueFragment>().firstOrNull() }?.view
        await { queue()?.findViewById<RecyclerView>(R.id.user_list)?.getChildAt(0)?.findViewById<TextView>(R.id.name)?.takeIf { it.text == "Oli Other" } }
        call(other, "audience_reply", room.channelId, "raise_hands" to false)
        await { grid.row("Oli Other")?.findViewById<TextView>(R.id.start_badge)?.takeIf { it.visibility == View.GONE } }
        await { queue()?.findViewById<View>(R.id.empty_view)?.takeIf { it.visibility == View.VISIBLE } }
        call(other, "leave_channel", room.channelId)
        await { grid.takeIf { it.row("Hana Host") != null && it.row("Oli Other") == null } }
    }

    @Test
    fun aListenerRemovedByTheModeratorLeavesTheRoom() {
        val host = signIn("+15550672", "Mo Moderator")
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Removals")) }
        val me = signIn("+15550673", "Rex Removed")
        val grid = openRoom(room.channelId)
        await { grid.row("Rex Removed") }

        call(host, "block_from_channel", room.channelId, "user_id" to me)
        await { Unit.takeIf { component.channelRepo().currentChannel.value == null && server.pubSub().presentIn(room.channelId).isEmpty() } }
    }

    @Test
    fun aSpeakerMutedByTheModeratorIsMuted() {
        val host = signIn("+15550674", "Mo Muter")
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Quiet")) }
        val me = signIn("+15550675", "Sam Speaker")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openRoom(room.channelId)
        call(host, "invite_speaker", room.channelId, "user_id" to me)
        runBlocking { component.channelRepo().becomeSpeaker(room.channelId) }
        await { screen.findViewById<View>(R.id.icon_mute).takeIf { it.visibility == View.VISIBLE } }.performClick()
        await { Unit.takeIf { !component.channelRepo().isMuted.value } }

        call(host, "mute_speaker", room.channelId, "user_id" to me)
        await { Unit.takeIf { component.channelRepo().isMuted.value } }
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
