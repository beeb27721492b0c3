package com.lanvitia.android.ui.channels

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.action2.BlockFromChannel
import app.action2.ConfirmMakeModerator
import app.action2.MoveToAudience
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment
import com.lanvitia.android.ui.profile.HalfProfileContainerFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.ChannelDisplayState
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** More room actions from the launched activity: the room's grid of speakers and audience, and a moderator's actions. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenMoreTest {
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

    private val host = signIn("+15550630", "Hana Host")
    private val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "More")) }
    private lateinit var activity: ClubhouseActivity

    /** [phone] joins [room] as a listener (with a raised hand when [raiseHand]), through the app's repo. */
    private fun listener(phone: String, name: String, raiseHand: Boolean = false): Int = signIn(phone, name).also {
        runBlocking {
            channelRepo.joinChannel(room.channelId, null)
            if (raiseHand) channelRepo.raiseHands(room.channelId)
        }
    }

    /** The room screen, once [room] is opened from the hallway by the host. */
    private fun openRoomAsHost(): View {
        signIn("+15550630", "Hana Host")
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        return await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.view
        }
    }

    /** The texts the grid's rows show, in order: names and section titles. */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).map { getChildAt(it) }.mapNotNull { row ->
        (row as? TextView ?: row.findViewById<TextView>(R.id.name))?.text?.toString()
    }

    @Test
    fun aListenerFollowsTheHostFromTheRoomChatsMenu() {
        val chatRoom = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Chat", isRoomChatEnabled = true)) }.channelId
        server.call(host, "send_channel_message", com.google.gson.JsonObject().apply { addProperty("channel", chatRoom); addProperty("message", "Hi") })
        val me = signIn("+15550636", "Fay Follower")
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(chatRoom, sourceLocation = SourceLocation.HALLWAY)))
        val chat = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<com.lanvitia.chat.ui.RoomChatFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        val list = chat.requireView().findViewById<RecyclerView>(R.id.room_chat_messages)
        await { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.room_chat_message)?.text?.toString() == "Hana Host Hi" } }
            .performLongClick()
        // The menu's Follow goes to the room's view model, which follows the host and says so in the room.
        await { chat.popupMenu }.menu.performIdentifierAction(R.id.follow, 0)
        await { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "You're now following Hana.", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        assertTrue(host in server.following(me))
    }

    @Test
    fun theRoomShowsItsSpeakersThenItsAudience() {
        listener("+15550631", "Lee Listener")
        val grid = openRoomAsHost().findViewById<RecyclerView>(R.id.channel_user_list)
        val rows = listOf("Hana Host", "Others in the room (1)", "Lee Listener")
        await { grid.texts().takeIf { it.containsAll(rows) } }
        assertEquals(rows, grid.texts().filter { it in rows })
        // A tap on someone opens their profile sheet over the room.
        (0 until grid.childCount).map { grid.getChildAt(it) }.single { it.findViewById<TextView>(R.id.name)?.text == "Lee Listener" }.performClick()
        await {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { room -> room.childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>().firstOrNull() }
        }
    }

    @Test
    fun theModeratorInvitesAListenerFromTheRaisedHands() {
        val listener = listener("+15550632", "Ria Raiser", raiseHand = true)
        listener("+15550633", "Rex Raiser", raiseHand = true)
        val screen = openRoomAsHost()
        screen.findViewById<View>(R.id.icon_raised_hands_queue).performClick()
        // both raised hands show, one under the other
        val row = await {
            activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.filterIsInstance<DalbeToQueueFragment>().firstOrNull() }?.view
                ?.findViewById<ViewGroup>(R.id.user_list)?.takeIf { it.childCount == 2 }?.children?.single { it.findViewById<TextView>(R.id.name)?.text == "Ria Raiser" }
        }
        row.findViewById<View>(R.id.invite_button).performClick()
        await { server.invitedToSpeak(room.channelId, listener).takeIf { it } }
        // The invited listener may now take the stage.
        signIn("+15550632", "Ria Raiser")
        runBlocking { channelRepo.becomeSpeaker(room.channelId) }
        assertEquals(true, runBlocking { channelRepo.joinChannel(room.channelId, null) }.users.single { it.id == listener }.isSpeaker)
    }

    @Test
    fun theModeratorPromotesMovesBackAndRemovesFromTheRoomsViewModel() {
        val speaker = listener("+15550633", "Sam Speaker")
        val other = listener("+15550634", "Bo Blocked")
        signIn("+15550630", "Hana Host")
        runBlocking { channelRepo.inviteSpeaker(room.channelId, speaker) }
        signIn("+15550633", "Sam Speaker")
        runBlocking { channelRepo.becomeSpeaker(room.channelId) }
        // The room screen has no moderator controls of its own yet: its view model takes the actions the profile sheet sends.
        val roomScreen = FragmentManager.findFragment<ChannelFragment>(openRoomAsHost()).viewModel
        fun member(id: Int) = runBlocking { channelRepo.getChannel(room.channelId) }.users.singleOrNull { it.id == id }
        val user = member(speaker)!!
        roomScreen.send(ConfirmMakeModerator(user))
        await { member(speaker)?.isModerator?.takeIf { it } }
        roomScreen.send(MoveToAudience(user))
        await { member(speaker)?.takeIf { !it.isSpeaker && !it.isModerator } }
        roomScreen.send(BlockFromChannel(member(other)!!, false))
        await { (member(other) == null).takeIf { it } }
        signIn("+15550634", "Bo Blocked")
        assertTrue(runCatching { runBlocking { channelRepo.joinChannel(room.channelId, null) } }.isFailure)
    }

    @Test
    fun aTapOnTheMiniPlayerShowsTheCollapsedRoomAgain() {
        openRoomAsHost()
        fun display() = withState(activity.navigationViewModel) { it.channelDisplayState }
        await { display().takeIf { it == ChannelDisplayState.EXPANDED } }
        // Back hides the room's sheet; the user stays in the room, which the mini player shows on screen.
        activity.onBackPressedDispatcher.onBackPressed()
        await { display().takeIf { it == ChannelDisplayState.COLLAPSED } }
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.findViewById<View>(R.id.miniplayer).takeIf { it.getGlobalVisibleRect(Rect()) } }
            .performClick()
        await { display().takeIf { it == ChannelDisplayState.EXPANDED } }
        // The header's collapse takes the room's sheet down, as back does.
        activity.findViewById<View>(R.id.collapse).performClick()
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.findViewById<View>(R.id.collapse).takeIf { !it.getGlobalVisibleRect(Rect()) } }
    }

    @Test
    fun aRoomLeftFromTheMiniPlayerOpensAfreshWhenOpenedAgain() {
        signIn("+15550637", "Lou Listener")
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val open = { activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))) }
        open()
        await { channelRepo.channelState.value?.takeIf { it.channelId == room.channelId } }
        activity.onBackPressedDispatcher.onBackPressed()
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.findViewById<View>(R.id.icon_leave).takeIf { it.getGlobalVisibleRect(Rect()) } }.performClick()
        await { (channelRepo.channelState.value == null).takeIf { it } }
        // The room's sheet, kept down, is not shown again as it was: the room opens afresh and joins.
        open()
        await { channelRepo.channelState.value?.takeIf { it.channelId == room.channelId } }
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
