package com.lanvitia.android.ui.channels

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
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

/** The room screen's rows above its speakers: the pinned link, which opens the link or, for a moderator, its options, the room's topics, which open their pages or, for a moderator, the topics composer, and its game's card, which its host moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RoomRowsTest {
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

    private fun signIn(phone: String, name: String, username: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername(username)
        component.userManagerProvider.get().userId!!
    }

    /** The activity, launched by the signed-in user, with [room] opened as the hallway opens one. */
    private fun openRoom(room: String): ClubhouseActivity {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room, sourceLocation = SourceLocation.HALLWAY)))
        return activity
    }

    private fun ClubhouseActivity.shown(text: String): View? =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.lastOrNull { it.isShown }

    private fun ClubhouseActivity.row(): View = await { shown("Shared by Pia Pinner") }.parent as View

    @Test
    fun aListenerTapsThePinnedLinkAndItOpensWithTheRoomNamed() {
        signIn("+15551301", "Pia Pinner", "piapinner")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Links")) }.channelId
        runBlocking { channelRepo.addChannelLink("http://example.com/notes", room) }
        val listener = signIn("+15551302", "Lou Listener", "loulistens")
        val activity = openRoom(room)
        activity.row().performClick()
        val opened = await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        val url = opened.data!!
        assertEquals("http://example.com/notes", url.buildUpon().clearQuery().build().toString())
        assertEquals(listener.toString(), url.getQueryParameter("u"))
        assertEquals(room, url.getQueryParameter("ch"))
    }

    @Test
    fun theHostTapsThePinnedLinkAndRemovesItFromItsOptions() {
        signIn("+15551303", "Pia Pinner", "piapinner2")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Old links")) }.channelId
        runBlocking { channelRepo.addChannelLink("https://example.com/old", room) }
        val activity = openRoom(room)
        activity.row().performClick()
        val sheet = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<ActionSheetFragment>()?.firstOrNull()
        }
        val options = sheet.config!!.actions
        assertEquals(listOf("Go to link", "Edit link", "Remove link"), options.map { it.title })
        options.last().onClick(sheet)
        await { runBlocking { channelRepo.getChannel(room) }.pinnedLinks.isEmpty().takeIf { it } }
        await { (activity.shown("Shared by Pia Pinner") == null).takeIf { it } }
    }

    @Test
    fun theHostEditsThePinnedLinkFromItsOptions() {
        signIn("+15551307", "Pia Pinner", "piapinner3")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "New links")) }.channelId
        runBlocking { channelRepo.addChannelLink("https://example.com/draft", room) }
        val activity = openRoom(room)
        activity.row().performClick()
        val channel = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull() }
        val options = await { channel.childFragmentManager.fragments.filterIsInstance<ActionSheetFragment>().firstOrNull() }
        options.config!!.actions.single { it.title == "Edit link" }.onClick(options)
        val settings = await { channel.childFragmentManager.fragments.filterIsInstance<com.lanvitia.rooms.settings.ui.RoomSettingsContainerFragment>().firstOrNull() }
        val input = await { settings.view?.findViewById<android.widget.EditText>(R.id.input)?.takeIf { it.text.toString() == "https://example.com/draft" } }
        input.setText("https://example.com/final")
        await { settings.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        await { runBlocking { channelRepo.getChannel(room) }.pinnedLinks.map { it.targetLink }.takeIf { it == listOf("https://example.com/final") } }
    }

    @Test
    fun aListenerSeesTheRoomsTopicsAndATapOpensTheTopicsPage() {
        val jazz = server.addTopic("Jazz", "\uD83C\uDFB7")
        signIn("+15551304", "Tia Topics", "tiatopics")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Late set", topicIds = listOf(jazz))) }.channelId
        signIn("+15551305", "Lou Listener", "loulistens2")
        val activity = openRoom(room)
        await { activity.shown("Jazz") }.performClick()
        // The page opens in the same activity's navigation, and the room collapses to its mini player.
        val page = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? com.lanvitia.android.ui.topics.TopicPageFragment }
        assertEquals(jazz, page.requireArguments().getParcelable<com.lanvitia.android.ui.topics.TopicPageArgs>(Mavericks.KEY_ARG)!!.topicId)
        await { com.airbnb.mvrx.withState(activity.navigationViewModel) { it.channelDisplayState }.takeIf { it == com.lanvitia.navigation.ui.ChannelDisplayState.COLLAPSED } }
    }

    @Test
    fun theHostTapsTheRoomsTopicAndAddsOneFoundInTheComposer() {
        val soul = server.addTopic("Soul", "\uD83C\uDFA4")
        server.addTopic("Funk", "\uD83C\uDFB8")
        signIn("+15551308", "Tia Topics", "tiatopics2")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Grooves", topicIds = listOf(soul))) }.channelId
        val activity = openRoom(room)
        await { activity.shown("Soul") }.performClick()
        val channel = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull() }
        val composer = await { channel.childFragmentManager.fragments.filterIsInstance<com.lanvitia.topics.ui.TopicsComposerFragment>().firstOrNull()?.view }
        fun inComposer(text: String) = ArrayList<View>().also { composer.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
        await { inComposer("Soul") }
        await { findEdit(composer) }.setText("Fun")
        (await { inComposer("Funk") }.parent as View).performClick()
        await { inComposer("Funk")?.takeIf { it.id != R.id.title } }
        composer.findViewById<View>(R.id.done).performClick()
        await { runBlocking { channelRepo.getChannel(room) }.topics.map { it.title }.takeIf { it == listOf("Soul", "Funk") } }
        // The room's topic row holds both topics (its chips sit in one horizontal list).
        await { (activity.shown("Soul")?.parent as? androidx.recyclerview.widget.RecyclerView)?.adapter?.itemCount?.takeIf { it == 2 } }
    }

    private fun findEdit(view: View): android.widget.EditText? = when (view) {
        is android.widget.EditText -> view.takeIf { it.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theHostMovesTheRoomsGameOnToItsNextCard() {
        signIn("+15551306", "Gia Games", "giagames")
        val game = server.addGame("Charades", "Party Co", "https://cards.example/1.png", "https://cards.example/2.png")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Game night")) }.channelId
        runBlocking { channelRepo.enableGame(game, room) }
        val activity = openRoom(room)
        fun card(text: String) = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull { it.isShown }
        (await { card("Charades, card 1") }.parent as View).findViewById<View>(R.id.advance_button).performClick()
        await { card("Charades, card 2") }
        await { activity.shown("On to the next card") }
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
