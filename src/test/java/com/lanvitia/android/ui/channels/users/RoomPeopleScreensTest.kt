package com.lanvitia.android.ui.channels.users

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanvitia.rooms.settings.ui.NewSelectionFragment
import app.action2.ChangeRoomAccess
import app.di.AppComponent
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.channels.users.search.SearchInRoomFragment
import com.lanvitia.android.ui.profile.HalfProfileContainerFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.ping.ui.PingUserFragment
import com.lanvitia.recent_speakers.RecentSpeakersFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The room's people sheets, opened in the launched activity's room on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RoomPeopleScreensTest {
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

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    private fun Fragment.descendants(): Sequence<Fragment> =
        childFragmentManager.fragments.asSequence().flatMap { sequenceOf(it) + it.descendants() }

    private lateinit var activity: ClubhouseActivity

    /** The host opens their room [channel] as the app opens one, and the room's settings from the header's "...". */
    private fun openSettings(channel: String): ChannelFragment {
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(channel, sourceLocation = SourceLocation.HALLWAY)))
        val room = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
        }
        await { room.view?.findViewById<View>(R.id.overflow)?.takeIf { it.isShown } }.performClick()
        return room
    }

    @Test
    fun theHostSearchesThePeopleInTheRoomAndOpensAProfile() {
        val oli = signIn("+15551001", "Oli Listener")
        val pat = signIn("+15551002", "Pat Listener")
        signIn("+15551003", "Hana Host")
        val channel = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Search")) }.channelId
        listOf(oli, pat).forEach { server.roomCall(it, "join_channel", JsonObject().apply { addProperty("channel", channel) }) }
        val room = openSettings(channel)
        await { room.descendants().firstNotNullOfOrNull { it.view?.withText("Search the room") }?.parent as? View }.performClick()
        val search = await { room.descendants().filterIsInstance<SearchInRoomFragment>().firstOrNull()?.view }
        search.findViewById<EditText>(R.id.search).setText("oli")
        await { search.withText("Oli Listener")?.takeIf { search.withText("Pat Listener") == null } }
        val grid = search.findViewById<RecyclerView>(R.id.user_grid)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { it.withText("Oli Listener") != null }.performClick()
        // The tap opens the user's profile sheet over the room.
        await { activity.supportFragmentManager.fragments.asSequence().flatMap { sequenceOf(it) + it.descendants() }.filterIsInstance<HalfProfileContainerFragment>().firstOrNull() }
    }

    @Test
    fun theHostTurnsHandsOffFromTheSettingsAndTheRoomScreensViewModelClosesTheRoom() {
        signIn("+15551004", "Hana Host")
        val channel = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Access")) }.channelId
        val room = openSettings(channel)
        val viewModel = room.viewModel
        // The settings sheet's hand-raising row opens the options (NewSelectionFragment); Off turns hands off.
        fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { room.descendants().firstNotNullOfOrNull { it.view?.withText("Hand raising") } }.tap()
        await { room.descendants().filterIsInstance<NewSelectionFragment>().firstOrNull { it.isResumed }?.view?.withText("Off") }.tap()
        await { runBlocking { component.channelRepo().getChannel(channel) }.handraisePermission.takeIf { it == HandraisePermission.OFF } }
        // Back on the settings sheet, the row shows Off.
        await { room.descendants().filterIsInstance<com.lanvitia.rooms.settings.ui.RoomSettingsFragment>().firstOrNull { it.isResumed }?.view?.withText("Hand raising")?.let { it.parent as View }?.withText("Off") }
        // What the settings sheet's audience row sends (ChannelActionHandler).
        viewModel.processAction(ChangeRoomAccess(AudienceType.CLOSED, SourceLocation.ROOM_SETTING))
        await { runBlocking { component.channelRepo().getChannel(channel) }.isPrivate.takeIf { it } }
    }

    @Test
    fun aRecentSpeakerFromExploreIsFollowed() {
        val sam = signIn("+15551005", "Sam Speaker")
        val channel = server.roomCall(sam, "create_channel", JsonObject()).get("channel").asString
        val me = signIn("+15551006", "Lee Listener")
        runBlocking { component.onboardingRepoProvider.get().updateUsername("leelistener") }
        server.roomCall(me, "join_channel", JsonObject().apply { addProperty("channel", channel) })
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.EXPLORE.ordinal) }.select()
        await { main.childFragmentManager.findFragmentByTag(MainTab.EXPLORE.name)?.takeIf { it.isResumed }?.view?.findViewById<View>(R.id.recent_speakers) }.performClick()
        val speakers = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? RecentSpeakersFragment }
        val row = await { speakers.view?.findViewById<RecyclerView>(R.id.list)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.withText("Sam Speaker") != null } } }
        row.findViewById<View>(R.id.follow_button).performClick()
        await { server.following(me).takeIf { sam in it } }
    }

    /** The host opens their room [channel] as the app opens one, then the ping sheet from the room grid's "Ping people". */
    private fun openPingSheet(channel: String): View {
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(channel, sourceLocation = SourceLocation.HALLWAY)))
        val room = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.takeIf { com.airbnb.mvrx.withState(it.viewModel) { state -> state.isJoined } }
        }
        await { room.view?.findViewById<View>(R.id.ping_users_button)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        return await { room.childFragmentManager.fragments.filterIsInstance<PingUserFragment>().firstOrNull()?.view }
    }

    private fun RecyclerView.row(name: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.withText(name) != null }

    @Test
    fun theHostPingsSomeoneTheyFollowIntoTheRoom() {
        val fay = signIn("+15551007", "Fay Friend")
        val ivy = signIn("+15551010", "Ivy Friend")
        val gus = signIn("+15551008", "Gus Guest")
        val host = signIn("+15551009", "Hana Host")
        runBlocking { component.onboardingRepoProvider.get().updateUsername("hanahost") }
        listOf(fay, ivy, gus).forEach { server.call(host, "follow", JsonObject().apply { addProperty("user_id", it) }) }
        val channel = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Ping")) }.channelId
        server.roomCall(gus, "join_channel", JsonObject().apply { addProperty("channel", channel) })
        val sheet = openPingSheet(channel)
        // Only those the host follows who are not in the room yet are listed, each on a row of its own.
        val grid = sheet.findViewById<RecyclerView>(R.id.user_grid)
        val row = await { grid.row("Fay Friend")?.takeIf { grid.row("Ivy Friend") != null } }
        check(sheet.withText("Gus Guest") == null)
        row.performClick()
        await { server.pings().takeIf { "$channel $fay" in it } }
        // The pinged row is marked.
        await { grid.row("Fay Friend")?.findViewById<ImageView>(R.id.selected_icon)?.takeIf { shadowOf(it.drawable).createdFromResId == R.drawable.ic_added_member } }
    }

    @Test
    fun aPingToSomeoneWhoHasJoinedSinceShowsTheErrorBanner() {
        val kim = signIn("+15551011", "Kim Late")
        val host = signIn("+15551012", "Hana Host")
        runBlocking { component.onboardingRepoProvider.get().updateUsername("hanahost2") }
        server.call(host, "follow", JsonObject().apply { addProperty("user_id", kim) })
        val channel = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Late")) }.channelId
        val grid = openPingSheet(channel).findViewById<RecyclerView>(R.id.user_grid)
        val row = await { grid.row("Kim Late") }
        server.roomCall(kim, "join_channel", JsonObject().apply { addProperty("channel", channel) })
        row.performClick()
        // The server refuses the ping; the sheet says so in a banner.
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { it.withText("Couldn't ping Kim. Please try again.") } }
        check(server.pings().none { it.startsWith("$channel ") })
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
