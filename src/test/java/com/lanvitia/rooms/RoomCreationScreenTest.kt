package com.lanvitia.rooms

import android.Manifest
import androidx.lifecycle.Lifecycle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.ui.CreateChannelContainerFragment
import com.lanvitia.rooms.creation.ui.RoomSetupFragment
import com.lanvitia.rooms.creation.ui.SelectGameFragment
import com.lanvitia.rooms.creation.ui.SelectUsersFragment
import com.lanvitia.rooms.creation.ui.StartRoomFragment
import com.lanvitia.rooms.settings.ui.NewSelectionFragment
import com.lanvitia.rooms.settings.ui.PinnedLinkCheckFragment
import com.lanvitia.rooms.settings.ui.SelectLanguageFragment
import org.robolectric.annotation.Config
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

/** Starting a room from the hallway, through the creation sheet's screens in the launched activity. */
@RunWith(RobolectricTestRunner::class)
class RoomCreationScreenTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // Time passes as it waits, so frames run: the room's sheet is added once its view is laid out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun signIn(phone: String, name: String = "Stella Starter"): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("stella" + phone.takeLast(3))
        component.userManagerProvider.get().userId!!
    }

    private inline fun <reified F : Fragment> Fragment.screen(): F? =
        childFragmentManager.fragments.firstNotNullOfOrNull { host -> host.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    @Test
    fun anOpenRoomIsStartedFromTheHallway() {
        val me = signIn("+15555001")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        val options = await { sheet.screen<StartRoomFragment>()?.view }
        // The option's row is its title's parent; the room's kinds show once the server's options load.
        (await { options.withText("Open") }.parent as View).performClick()
        // The bar's click reaches the setup screen only once it is started and collecting its parent's actions.
        val setup = await { sheet.screen<RoomSetupFragment>()?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }?.view?.findViewById<EditText>(R.id.input) }
        setup.setText("Open talk")
        // A second tap while the room is being made starts no second room.
        val start = await { sheet.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }
        start.performClick()
        start.performClick()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        val channel = runBlocking { component.channelRepo().getChannel(room.tag!!) }
        assertEquals("Open talk", channel.topic)
        assertFalse(channel.isSocialMode)
        assertEquals(listOf(me), channel.users.map { it.id })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val feed = server.call(me, "get_feed", com.google.gson.JsonObject()).getAsJsonArray("items")
        assertEquals(1, feed.count { it.asJsonObject.getAsJsonObject("channel")?.get("topic") == com.google.gson.JsonPrimitive("Open talk") })
    }

    /** An event its host may start now heads the creation sheet; its row starts the event's room. */
    @Test
    fun theHostStartsAnEventsRoomFromTheSheetsEventRow() {
        signIn("+15555002")
        val event = runBlocking { component.eventRepo().createEvent("Book club", emptyList(), null, false, "", System.currentTimeMillis() / 1000 + 600) }.event!!
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        val options = await { sheet.screen<StartRoomFragment>()?.view }
        // The event's row comes in above the kinds of room once the targets load: the list is scrolled up to it.
        val list = options.findViewById<RecyclerView>(R.id.channel_audience_list)
        (await { list.scrollToPosition(0); options.withText("Book club") }.parent as View).performClick()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        assertEquals(room.tag, runBlocking { component.eventRepo().getEvent(event.id, null, null, null) }.event.channel)
    }

    /** The setup's language row opens the languages (SelectLanguageFragment); the one picked comes back to the row. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theSetupsLanguageRowPicksTheRoomsLanguage() {
        signIn("+15555003")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        (await { sheet.screen<StartRoomFragment>()?.view?.withText("Open") }.parent as View).performClick()
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.withText(app.getString(R.string.language_title)) }.tap()
        await { sheet.screen<SelectLanguageFragment>()?.view?.withText("German") }.tap()
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.withText("Deutsch") }
    }

    /** The setup's hand-raising row opens the option picker (NewSelectionFragment); the option tapped comes back to the row. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theSetupsHandRaisingRowPicksWhoMayRaiseHands() {
        signIn("+15555004")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        (await { sheet.screen<StartRoomFragment>()?.view?.withText("Open") }.parent as View).performClick()
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.withText(app.getString(R.string.hand_title)) }.tap()
        await { sheet.screen<NewSelectionFragment>()?.view?.withText(app.getString(R.string.raised_hands_followed_by_speakers)) }.tap()
        // The row shows the permission the option stands for, under the permission's own title.
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.withText(app.getString(R.string.handraise_permission_followed_by_speakers)) }
    }

    /** Closed opens the people the host follows (SelectUsersFragment); the room started with one picked is closed, with them invited. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aClosedRoomIsStartedWithThePersonPicked() {
        val fay = signIn("+15555005", "Fay Friend")
        val me = signIn("+15555006")
        server.call(me, "follow", com.google.gson.JsonObject().apply { addProperty("user_id", fay) })
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { sheet.screen<StartRoomFragment>()?.view?.withText("Closed") }.tap()
        await { sheet.screen<SelectUsersFragment>()?.takeIf { it.isResumed }?.view?.withText("Fay Friend") }.tap()
        // Once someone is picked the sheet's bar moves on to the setup, whose own bar starts the room.
        await { sheet.dialog?.window?.decorView?.withText(app.getString(R.string.continue_ellipsis))?.takeIf { it.isShown } }.tap()
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.let { sheet.dialog?.window?.decorView?.withText(app.getString(R.string.room_setup_button)) } }.tap()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        assertTrue(runBlocking { component.channelRepo().getChannel(room.tag!!) }.isPrivate)
        await { server.pings().takeIf { "${room.tag} $fay" in it } }
    }

    /** A club's admin picks the club; opening its room to everyone turns the setup's card to the public club's subtitle, and the room started is the club's, open. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aClubsAdminOpensTheClubRoomToEveryone() {
        val me = signIn("+15555008")
        server.call(me, "create_club", com.google.gson.JsonObject().apply { addProperty("name", "Book Lovers") })
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { sheet.screen<StartRoomFragment>()?.view?.withText("Book Lovers") }.tap()
        val setup = await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.takeIf { it.withText("Book Lovers") != null } }
        (await { setup.withText(app.getString(R.string.open_room_anyone)) }.parent.parent as View).findViewById<View>(R.id.toggle).performClick()
        await { setup.withText(app.getString(R.string.room_access_public_club_new_tooltip)) }
        await { sheet.dialog?.window?.decorView?.withText(app.getString(R.string.room_setup_button))?.takeIf { it.isShown } }.tap()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        // The room's header names its club.
        await { room.view?.findViewById<TextView>(R.id.club_name)?.takeIf { it.isShown && it.text.toString() == "Book Lovers" } }
        assertFalse(runBlocking { component.channelRepo().getChannel(room.tag!!) }.isPrivate)
    }

    /** Once there is a game to play, the sheet's Games row lists it (SelectGameFragment); the room started with the one picked plays it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aGameRoomIsStartedWithTheGamePicked() {
        val game = server.addGame("Charades", "Party Co")
        signIn("+15555007")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The row comes after the kinds of room and the link's, below the sheet's fold: the list is scrolled down to it.
        val options = await { sheet.screen<StartRoomFragment>()?.view }
        val list = options.findViewById<RecyclerView>(R.id.channel_audience_list)
        await { list.scrollToPosition(list.adapter!!.itemCount - 1); options.withText(app.getString(R.string.games_title)) }.tap()
        await { sheet.screen<SelectGameFragment>()?.takeIf { it.isResumed }?.view?.withText("Charades") }.tap()
        // The setup shows the game's card (its name and author) above the room's kind.
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.withText("Created by Party Co") }
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.let { sheet.dialog?.window?.decorView?.withText(app.getString(R.string.room_setup_button)) } }.tap()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        assertEquals(game, runBlocking { component.channelRepo().getChannel(room.tag!!) }.game?.gameInfo?.gameId)
    }

    /** The setup's pin row opens the link's check (PinnedLinkCheckFragment); a link that is no web link is refused in a banner with the check's error, and the web link pinned shows in the room started. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theSetupsPinnedLinkRowRefusesALinkThatIsNoWebLinkAndPinsAWebLinkInTheRoom() {
        signIn("+15555009")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val sheet = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        (await { sheet.screen<StartRoomFragment>()?.view?.withText("Open") }.parent as View).performClick()
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.withText(app.getString(R.string.pin_title)) }.tap()
        await { sheet.screen<PinnedLinkCheckFragment>()?.takeIf { it.isResumed }?.view?.findViewById<EditText>(R.id.input) }.setText("mailto:someone")
        await { sheet.dialog?.findViewById<TextView>(R.id.button)?.takeIf { it.isShown && it.text == app.getString(R.string.pin_title_button) } }.performClick()
        await { android.view.inspector.WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { it.withText("Only web links can be pinned.") } }
        sheet.screen<PinnedLinkCheckFragment>()!!.requireView().findViewById<EditText>(R.id.input).setText("https://example.com/ok")
        await { sheet.dialog?.findViewById<TextView>(R.id.button)?.takeIf { it.isShown && it.text == app.getString(R.string.pin_title_button) } }.performClick()
        // Back on the setup, its row shows the link; the room started shows it pinned, shared by its host and titled with the link.
        await { sheet.screen<RoomSetupFragment>()?.takeIf { it.isResumed }?.view?.withText("https://example.com/ok")?.let { sheet.dialog?.window?.decorView?.withText(app.getString(R.string.room_setup_button)) } }.tap()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        await { room.view?.withText("Shared by Stella Starter")?.takeIf { it.isShown } }
        await { room.view?.withText("https://example.com/ok")?.takeIf { it.isShown && it.id == R.id.link_title } }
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
