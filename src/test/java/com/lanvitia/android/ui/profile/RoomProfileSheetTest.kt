package com.lanvitia.android.ui.profile

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.view.inspector.WindowInspector
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile sheet in a room: a moderator taps someone in the room and uses their profile sheet's room buttons (and takes back an invite). */
@RunWith(RobolectricTestRunner::class)
class RoomProfileSheetTest {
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

    private val host = signIn("+15550640", "Hana Host")
    private val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Sheet")) }
    private lateinit var activity: ClubhouseActivity

    /** [phone] joins the room, and takes the stage when [speaker]. */
    private fun member(phone: String, name: String, speaker: Boolean = false): Int = signIn(phone, name).also { id ->
        runBlocking { channelRepo.joinChannel(room.channelId, null) }
        if (speaker) {
            signIn("+15550640", "Hana Host")
            runBlocking { channelRepo.inviteSpeaker(room.channelId, id) }
            signIn(phone, name)
            runBlocking { channelRepo.becomeSpeaker(room.channelId) }
        }
    }

    /** The host (or [phone]) opens the room from the hallway: the room's container, once its screen shows. */
    private fun openRoom(phone: String = "+15550640", name: String = "Hana Host"): ChannelContainerFragment {
        signIn(phone, name)
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        return await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
    }

    /** A tap on [name] in the room's grid: the profile sheet that shows. */
    private fun ChannelContainerFragment.openSheet(name: String): View {
        val grid = await { childFragmentManager.fragments.filterIsInstance<ChannelFragment>().firstOrNull()?.view }
            .findViewById<RecyclerView>(R.id.channel_user_list)
        await { (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == name } }.performClick()
        return await { childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>().firstOrNull()?.view }
    }

    private fun tap(root: View, text: String) =
        await { ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }.performClick()

    /** The popup menu that shows. */
    private fun menuList(): ListView {
        fun findList(view: View): ListView? = view as? ListView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
        return await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { findList(it) } }
    }

    /** Picks [title] in the popup menu that shows. */
    private fun pickMenuItem(title: String) {
        val list = menuList()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    private fun inRoom(id: Int) = runBlocking { channelRepo.getChannel(room.channelId) }.users.single { it.id == id }

    @Test
    fun theModeratorInvitesAListenerFromTheirProfileSheet() {
        val listener = member("+15550641", "Lee Listener")
        tap(openRoom().openSheet("Lee Listener"), "Invite to speak")
        await { server.invitedToSpeak(room.channelId, listener).takeIf { it } }
    }

    @Test
    fun theModeratorTakesBackAnInviteFromTheListenersSheet() {
        val listener = member("+15550646", "Ida Invited")
        val screen = openRoom()
        // The host's app hears the room's invite messages once it follows the room's pubsub channel.
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        tap(screen.openSheet("Ida Invited"), "Invite to speak")
        await { server.invitedToSpeak(room.channelId, listener).takeIf { it } }
        await { screen.childFragmentManager.fragments.none { it is HalfProfileContainerFragment }.takeIf { it } }
        tap(screen.openSheet("Ida Invited"), "Move to audience")
        await { (!server.invitedToSpeak(room.channelId, listener)).takeIf { it } }
        // The room hears the invite end, and her sheet offers the invite again.
        await { screen.childFragmentManager.fragments.none { it is HalfProfileContainerFragment }.takeIf { it } }
        val sheet = screen.openSheet("Ida Invited")
        await { ArrayList<View>().also { sheet.findViewsWithText(it, "Invite to speak", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
    }

    @Test
    fun theModeratorMakesASpeakerAModeratorThenMovesThemToTheAudience() {
        val speaker = member("+15550642", "Sam Speaker", speaker = true)
        val screen = openRoom()
        tap(screen.openSheet("Sam Speaker"), "Make a moderator")
        // The host doesn't follow Sam, so the room asks first.
        val confirm = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.endsWith(" a moderator?"))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { inRoom(speaker).isModerator.takeIf { it } }

        await { screen.childFragmentManager.fragments.none { it is HalfProfileContainerFragment }.takeIf { it } }
        tap(screen.openSheet("Sam Speaker"), "Move to audience")
        await { inRoom(speaker).takeIf { !it.isSpeaker && !it.isModerator } }
    }

    @Test
    fun aSpeakerTheModeratorFollowsIsMadeAModeratorWithoutBeingAsked() {
        val speaker = member("+15550644", "Fay Followed", speaker = true)
        signIn("+15550640", "Hana Host")
        runBlocking { component.userRepo().followUser(speaker, SourceLocation.CHANNEL) }
        tap(openRoom().openSheet("Fay Followed"), "Make a moderator")
        await { inRoom(speaker).isModerator.takeIf { it } }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun aListenerSeesNoRoomActionsOnAnothersSheet() {
        member("+15550645", "Lou Listener")
        val sheet = openRoom("+15550645", "Lou Listener").openSheet("Hana Host")
        await { sheet.findViewById<View>(R.id.menu)?.takeIf { it.isShown } }.performClick()
        val items = menuList().adapter.let { menu -> (0 until menu.count).map { menu.getItem(it).toString() } }
        assertTrue("Share profile" in items && "Remove from room" !in items)
        for (text in listOf("Invite to speak", "Make a moderator", "Move to audience")) {
            assertTrue(ArrayList<View>().also { sheet.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
        }
    }

    @Test
    fun theModeratorRemovesAListenerFromTheRoomThroughTheSheetsMenu() {
        val listener = member("+15550643", "Rae Removed")
        val sheet = openRoom().openSheet("Rae Removed")
        await { sheet.findViewById<View>(R.id.menu)?.takeIf { it.isShown } }.performClick()
        pickMenuItem("Remove from room")
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { runBlocking { channelRepo.getChannel(room.channelId) }.users.none { it.id == listener }.takeIf { it } }
        signIn("+15550643", "Rae Removed")
        assertTrue(runCatching { runBlocking { channelRepo.joinChannel(room.channelId, null) } }.isFailure)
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
