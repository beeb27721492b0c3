package com.lanvitia.android.ui.channels

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.withState
import l4.LiveChannelState
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.action2.ChangeRoomAccess
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.views.ChannelFacePile
import com.lanvitia.android.ui.channels.views.RaiseHandFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The room actions from the launched activity: a room opened through the app's navigation, worked from the room screen's controls, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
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

    private val host = signIn("+15550530", "Hana Host")
    private val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Screen")) }
    private lateinit var activity: ClubhouseActivity

    /** The room screen, once [room] is opened as the app opens a room from the hallway, by the user signed in as [phone]. */
    private fun openRoom(phone: String, name: String): View {
        signIn(phone, name)
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        return await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.view
        }
    }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** A tap on [view], then past the half second a debounced control ignores further taps for. */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun aListenerJoinsTheRoomAndSeesItsSpeakers() {
        val listener = signIn("+15550531", "Lee Listener")
        server.call(host, "follow", com.google.gson.JsonObject().apply { addProperty("user_id", listener) })
        val screen = openRoom("+15550531", "Lee Listener")
        val facepile = activity.findViewById<ChannelFacePile>(R.id.facepile)
        await { facepile.contentDescription?.toString()?.takeIf { it == "Hana Host: 2 people in the room" } }
        // the host follows the listener, who shows under the followed listeners
        await { ArrayList<View>().also { screen.findViewsWithText(it, "Followed by the speakers", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        assertTrue(screen.shown(R.id.icon_raise_hand))
        assertFalse(screen.shown(R.id.icon_mute))
    }

    @Test
    fun aListenerRaisesAHandFromTheScreen() {
        val listener = signIn("+15550532", "Ria Raiser")
        val screen = openRoom("+15550532", "Ria Raiser")
        val raiseHand = await { screen.findViewById<View>(R.id.icon_raise_hand).takeIf { it.visibility == View.VISIBLE } }
        tap(raiseHand) // the first tap explains raising a hand, in a sheet whose button raises it
        val sheet = await {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.filterIsInstance<RaiseHandFragment>().firstOrNull() }?.view
        }
        tap(sheet.findViewById(R.id.raise_hand_button))
        await { raiseHand.takeIf { it.isSelected } }
        await { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "You raised your hand ✋", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        assertTrue(server.handRaised(room.channelId, listener))
        // A second tap lowers it.
        tap(raiseHand)
        await { raiseHand.takeIf { !it.isSelected } }
        await { (!server.handRaised(room.channelId, listener)).takeIf { it } }
    }

    @Test
    fun theHostMutesAndUnmutesFromTheScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = openRoom("+15550530", "Hana Host")
        // The room's creator joins speaking.
        val mute = await { screen.findViewById<ImageView>(R.id.icon_mute).takeIf { it.visibility == View.VISIBLE && !it.isSelected } }
        await { channelRepo.activeSpeakerId.value?.takeIf { it == host } }
        tap(mute)
        await { mute.takeIf { it.isSelected && it.contentDescription == "Unmute" } }
        tap(mute)
        await { mute.takeIf { !it.isSelected } }
    }

    /** The host's lock makes the room social, then closes it (the lock shows closed); a listener's try at the audience is refused in a banner. */
    @Test
    fun theHostLocksTheRoomFromTheScreenAndAListenerIsRefusedTheAudience() {
        val screen = openRoom("+15550530", "Hana Host")
        val lock = await { screen.findViewById<View>(R.id.icon_lock_a_room).takeIf { it.visibility == View.VISIBLE } }
        tap(lock)
        await { runBlocking { channelRepo.getChannel(room.channelId) }.takeIf { it.isSocialMode && !it.isPrivate } }
        await { withState(FragmentManager.findFragment<ChannelFragment>(screen).viewModel) { it.channel?.isSocialMode?.takeIf { social -> social } } }
        tap(lock)
        await { runBlocking { channelRepo.getChannel(room.channelId) }.takeIf { it.isPrivate && !it.isSocialMode } }
        await { lock.takeIf { it.isSelected } }
        val listenerScreen = openRoom("+15550536", "Ivy Listener")
        FragmentManager.findFragment<ChannelFragment>(listenerScreen).viewModel
            .processAction(ChangeRoomAccess(AudienceType.SOCIAL, SourceLocation.ROOM_SETTING))
        await { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Only moderators can do that.", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
    }

    @Test
    fun theOnlySpeakerIsAskedBeforeLeavingTheListeners() {
        signIn("+15550533", "Lou Listener")
        runBlocking { channelRepo.joinChannel(room.channelId, null) }
        val screen = openRoom("+15550530", "Hana Host")
        val facepile = activity.findViewById<ChannelFacePile>(R.id.facepile)
        await { facepile.contentDescription?.toString()?.takeIf { it == "Hana Host: 2 people in the room" } }
        // The leave button shows its word (it has a width), not only its visibility.
        tap(await { activity.findViewById<View>(R.id.leave_button).takeIf { it.isShown && it.width > 0 } })
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        val endRoom = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("End room", endRoom.text)
        tap(endRoom)
        // The host's leave reaches the server before the listener's session replaces the host's.
        val roomScreen = FragmentManager.findFragment<ChannelFragment>(screen).viewModel
        await { withState(roomScreen) { (it.controlState as? LiveChannelState)?.receivedLeaveSignal?.takeIf { left -> left } } }
        // The ended room's sheet goes down.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); screen.takeIf { !it.getGlobalVisibleRect(android.graphics.Rect()) } }
        // The room ended with its only moderator: its listener is out and no one can join.
        signIn("+15550533", "Lou Listener")
        await { runCatching { runBlocking { channelRepo.joinChannel(room.channelId, null) } }.isFailure.takeIf { it } }
    }

    @Test
    fun theLastModeratorIsAskedBeforeLeavingAnotherSpeaker() {
        val speaker = signIn("+15550535", "Sol Speaker")
        runBlocking { channelRepo.joinChannel(room.channelId, null) }
        server.inviteSpeaker(room.channelId, host, speaker)
        server.roomCall(speaker, "become_speaker", com.google.gson.JsonObject().apply { addProperty("channel", room.channelId) })
        val screen = openRoom("+15550530", "Hana Host")
        val roomScreen = FragmentManager.findFragment<ChannelFragment>(screen).viewModel
        await { withState(roomScreen) { (it.controlState as? LiveChannelState)?.users?.speakers?.size?.takeIf { n -> n == 2 } } }
        tap(activity.findViewById(R.id.leave_button))
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("If you leave now, the room ends for everyone in it.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val leave = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Leave quietly", leave.text)
        tap(leave)
        await { withState(roomScreen) { (it.controlState as? LiveChannelState)?.receivedLeaveSignal?.takeIf { left -> left } } }
        // The room ended with its last moderator: its other speaker can't come back.
        signIn("+15550535", "Sol Speaker")
        await { runCatching { runBlocking { channelRepo.joinChannel(room.channelId, null) } }.isFailure.takeIf { it } }
    }

    @Test
    fun theHostSeesTheRaisedHandsQueue() {
        signIn("+15550534", "Rae Hand")
        runBlocking {
            channelRepo.joinChannel(room.channelId, null)
            channelRepo.raiseHands(room.channelId)
        }
        val screen = openRoom("+15550530", "Hana Host")
        val queueButton = await { screen.findViewById<View>(R.id.icon_raised_hands_queue).takeIf { it.visibility == View.VISIBLE } }
        tap(queueButton)
        val queue = await {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.filterIsInstance<DalbeToQueueFragment>().firstOrNull() }?.view
                ?.findViewById<RecyclerView>(R.id.user_list)?.takeIf { it.childCount == 1 }
        }
        assertEquals("Rae Hand", queue.getChildAt(0).findViewById<TextView>(R.id.name).text)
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
