package com.lanvitia.rooms.settings.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The room settings sheet's screens in the launched activity: pin a link, pick a game. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RoomSettingsSheetActionsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val channelRepo = component.channelRepo()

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

    private fun signIn(phone: String) = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName("Pia Pin")
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    private fun Fragment.descendants(): Sequence<Fragment> =
        childFragmentManager.fragments.asSequence().flatMap { sequenceOf(it) + it.descendants() }

    private fun links(room: String) = runBlocking { channelRepo.getChannel(room) }.pinnedLinks.map { it.targetLink }

    /** How many views in the app's windows (the screens and their banners) show [text]. */
    private fun shown(text: String) = WindowInspector.getGlobalWindowViews().sumOf { window ->
        ArrayList<View>().also { window.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.size
    }

    private fun refusals() = shown("Only web links can be pinned.")

    /** The room screen under the settings sheet, and its pinned-link card (it reads who pinned the link). */
    private fun RoomSettingsContainerFragment.room() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<ChannelFragment>().first().requireView()
    private fun View.card() = withText("Shared by Pia Pin")

    /** The host's room opened as the app opens one, its settings from the header's "...", then the row titled [row]: the sheet and the screen it opened. */
    private inline fun <reified T : Fragment> openFromSettings(room: String, row: Int): Pair<RoomSettingsContainerFragment, View> {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room, sourceLocation = SourceLocation.HALLWAY)))
        val channel = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
        }
        await { channel.view?.findViewById<View>(R.id.overflow)?.takeIf { it.isShown } }.performClick()
        val settings = await { channel.descendants().filterIsInstance<RoomSettingsFragment>().firstOrNull()?.takeIf { it.view != null } }
        (await { settings.view?.withText(app.getString(row)) }.parent as View).performClick()
        val sheet = generateSequence(settings.parentFragment) { it.parentFragment }.filterIsInstance<RoomSettingsContainerFragment>().first()
        return sheet to await { sheet.descendants().filterIsInstance<T>().firstOrNull { it.isResumed }?.view }
    }

    /**
     * Text that is no web link is refused on the keyboard's Done and on Pin link, each in a banner; a web link is pinned
     * on Done: the room shows its card, the settings row the link and the pin banner shows; Pinned link opens with it,
     * and a second link pinned there with Pin link takes its place.
     */
    @Test
    fun theHostPinsALinkFromTheRoomSettings() {
        signIn("+15553921")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Links")) }.channelId
        val (sheet, pin) = openFromSettings<PinnedLinkCheckFragment>(room, R.string.pin_title)
        val input = pin.findViewById<EditText>(R.id.input)
        input.setText("harbour notes")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { refusals().takeIf { it == 1 } }
        await { sheet.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        await { refusals().takeIf { it == 2 } }
        assertEquals(emptyList<String>(), links(room))
        input.setText("https://example.com/notes")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { links(room).takeIf { it == listOf("https://example.com/notes") } }
        await { sheet.descendants().none { it is PinnedLinkCheckFragment }.takeIf { it } }
        await { sheet.room().card() }
        await { shown(app.getString(R.string.successful_pin_message)).takeIf { it > 0 } }
        val settings = sheet.descendants().filterIsInstance<RoomSettingsFragment>().first()
        (await { settings.view?.withText("https://example.com/notes") }.parent as View).performClick()
        val again = await { sheet.descendants().filterIsInstance<PinnedLinkCheckFragment>().firstOrNull { it.isResumed }?.view }.findViewById<EditText>(R.id.input)
        await { again.text.toString().takeIf { it == "https://example.com/notes" } }
        again.setText("https://example.org/tide-tables")
        await { sheet.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        await { links(room).takeIf { it == listOf("https://example.org/tide-tables") } }
    }

    /**
     * A link refused on Done leaves the room without its old one: backed out of, the room's card, the settings row and
     * Pinned link opened again show none, with no pin banner; the next web link is pinned in its place.
     */
    @Test
    fun theHostPinsAWebLinkAfterARefusedOne() {
        signIn("+15553925")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Setup link", pinnedLink = "https://example.com/ok")) }.channelId
        val (sheet, pin) = openFromSettings<PinnedLinkCheckFragment>(room, R.string.pin_title)
        await { sheet.room().card() }
        val refused = pin.findViewById<EditText>(R.id.input)
        await { refused.text.toString().takeIf { it == "https://example.com/ok" } }
        refused.setText("harbour notes")
        refused.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { refusals().takeIf { it == 1 } }
        pin.findViewById<View>(R.id.back).performClick()
        val settings = await { sheet.descendants().filterIsInstance<RoomSettingsFragment>().firstOrNull { it.isResumed }?.view }
        await { (sheet.room().card() == null && settings.withText("https://example.com/ok") == null).takeIf { it } }
        assertEquals(0, shown(app.getString(R.string.successful_pin_message)))
        (await { settings.withText(app.getString(R.string.pin_title)) }.parent as View).performClick()
        val input = await { sheet.descendants().filterIsInstance<PinnedLinkCheckFragment>().firstOrNull { it.isResumed }?.view }.findViewById<EditText>(R.id.input)
        assertEquals("", input.text.toString())
        input.setText("https://example.org/after-setup")
        await { sheet.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        await { links(room).takeIf { it == listOf("https://example.org/after-setup") } }
        await { sheet.descendants().none { it is PinnedLinkCheckFragment }.takeIf { it } }
    }

    /** Clearing the pinned link removes it at the server and its card from the room, with no pin banner. */
    @Test
    fun theHostClearsThePinnedLinkToRemoveIt() {
        signIn("+15553922")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Old links")) }.channelId
        runBlocking { channelRepo.addChannelLink("https://example.com/old", room) }
        val (sheet, pin) = openFromSettings<PinnedLinkCheckFragment>(room, R.string.pin_title)
        await { sheet.room().card() }
        val input = pin.findViewById<EditText>(R.id.input)
        await { input.text.toString().takeIf { it == "https://example.com/old" } }
        input.setText("")
        val button = await { sheet.dialog?.findViewById<TextView>(R.id.button)?.takeIf { it.isShown && it.text == app.getString(R.string.pin_title_remove_button) } }
        button.performClick()
        await { links(room).takeIf { it.isEmpty() } }
        await { (sheet.room().card() == null).takeIf { it } }
        assertEquals(0, shown(app.getString(R.string.successful_pin_message)))
    }

    @Test
    fun theHostPicksAGameForTheRoomFromItsSettings() {
        signIn("+15553923")
        val game = server.addGame("Charades", "Party Co", "https://cards.example/1.png", "https://cards.example/2.png")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Game night")) }.channelId
        val (sheet, games) = openFromSettings<RoomSettingsGameFragment>(room, R.string.games_title)
        (await { games.withText("Charades") }.parent as View).performClick()
        await { runBlocking { channelRepo.getChannel(room) }.game?.gameInfo?.gameId?.takeIf { it == game } }
        await { sheet.descendants().none { it is RoomSettingsGameFragment }.takeIf { it } }
        // The room shows the game's first card, whose advance button moves the game on.
        val screen = generateSequence(sheet.parentFragment) { it.parentFragment }.filterIsInstance<ChannelFragment>().first().requireView()
        fun card(text: String) = ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull { it.isShown }
        (await { card("Charades, card 1") }.parent as View).findViewById<View>(R.id.advance_button).performClick()
        await { card("Charades, card 2") }
    }

    @Test
    fun theHostPlaysAndPausesBackgroundMusicFromTheRoomSettings() {
        signIn("+15553924")
        val flag = com.lanvitia.android.shared.Flag.EnableBackgroundMusic.key
        server.setFeatureFlags(component.userManagerProvider.get().userId!!, listOf(flag))
        component.featureFlags().updateFeatureFlags(listOf(flag))
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Tunes")) }.channelId
        val (_, music) = openFromSettings<SelectBackgroundMusicFragment>(room, R.string.background_music)
        val button = music.findViewById<android.widget.ImageView>(R.id.play_pause_button)
        fun showing(icon: Int) = await { button.takeIf { shadowOf(it.drawable).createdFromResId == icon } }

        // A track's tap plays it in the room: the track is checked and the button offers to pause.
        (await { music.withText("Jazz") }.parent as View).performClick()
        showing(R.drawable.ic_glyph_player_pause)
        await { (music.withText("Jazz")?.parent as View).takeIf { it.isSelected } }
        button.performClick()
        showing(R.drawable.ic_glyph_player_play)
        button.performClick()
        showing(R.drawable.ic_glyph_player_pause)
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
