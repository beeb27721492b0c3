package com.lanvitia.android.ui.hallway

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.profile.HalfProfileContainerFragment
import com.lanvitia.android.ui.hallway.feed.FeedListFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.app.R
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import app.feed.items.ChannelFeedItem
import app.feed.items.FeedContent
import app.feed.items.HiddenChannelFeedItem
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.hallway.feed.FeedListState
import com.lanvitia.android.ui.hallway.feed.FeedListViewModel
import com.lanvitia.android.ui.hallway.feed.LoadFeedAction
import com.lanvitia.android.ui.hallway.feed.RefreshFeedAction
import com.lanvitia.stubs.server.StubApiServer
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** The hallway feed through the feed list's view model as the app's component builds it, and on screen, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class HallwayFeedTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String) = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName("Hall $phone")
        repo.updateUsername("feed" + phone.takeLast(4))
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

    /** The rows a list showing [data] gets, as the feed screen's paging adapter receives them. */
    private fun rows(data: PagingData<FeedContent>): List<FeedContent> {
        val same = object : DiffUtil.ItemCallback<FeedContent>() {
            override fun areItemsTheSame(oldItem: FeedContent, newItem: FeedContent) = oldItem == newItem
            override fun areContentsTheSame(oldItem: FeedContent, newItem: FeedContent) = oldItem == newItem
        }
        val none = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }
        val differ = AsyncPagingDataDiffer(same, none, Dispatchers.Main, Dispatchers.Main)
        val job = CoroutineScope(Dispatchers.Main).launch { differ.submitData(data) }
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        job.cancel()
        return differ.snapshot().items
    }

    /** The rows of [rows] that show this test's rooms (the other tests' rooms are on the same server). */
    private fun topics(rows: List<FeedContent>) = rows.map {
        when (it) {
            is ChannelFeedItem -> it.channel.topic
            is HiddenChannelFeedItem -> "hidden " + it.channel.topic
            else -> it.toString()
        }
    }.filter { it != "Salsa" && it != "hidden Salsa" && it != "Birdsong" && it != "Pottery" && it != "Origami" && it != "Kites" }

    @Test
    fun theFeedListsLiveRoomsAndAHiddenRoomLeavesIt() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15550901")
        runBlocking { listOf("Jazz", "Chess").forEach { component.channelRepo().createChannel(CreateChannelRequest(topic = it)) } }
        signIn("+15550902")
        @Suppress("UNCHECKED_CAST")
        val feed = (ViewModelFactoryComponent(component).createViewModelProviderMap()[FeedListViewModel::class.java]
            as ViewModelFactory<FeedListViewModel, FeedListState>).create(FeedListState())

        feed.processAction(LoadFeedAction)
        val shown = await { rows(withState(feed) { it.feedItems }).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Jazz", "Chess"), topics(shown))

        val jazz = shown.filterIsInstance<ChannelFeedItem>().first { it.channel.topic == "Jazz" }.channel
        feed.hideChannel(jazz, visible = false)
        await { withState(feed) { it.hiddenChannels }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("hidden Jazz", "Chess"), topics(rows(withState(feed) { it.feedItems })))

        feed.processAction(RefreshFeedAction)
        assertEquals(listOf("Chess"), await { topics(rows(withState(feed) { it.feedItems })).takeIf { it.size == 1 } })
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun FeedListFragment.row(text: String) =
        views(requireView()).firstOrNull { (it as? TextView)?.text?.toString() == text }?.let { view ->
            generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
        }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aLongPressedRoomCardIsHiddenFromTheHallwayAndItsRowUndoesIt() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15550903")
        runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Salsa")) }
        signIn("+15550904")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val feed = await {
            (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments
                ?.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
        await { feed.row("Salsa") }.performLongClick()
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val undo = await { feed.row(app.getString(R.string.room_hidden_undo)) }
        assertEquals(null, feed.row("Salsa"))
        undo.findViewById<View>(R.id.hidden_channel_undo).performClick()
        await { feed.row("Salsa") }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun roomCardsTellOverThemWhomTheUserFollowsSpeaksThereOrSharedThem() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15550905")
        val speaker = component.userManagerProvider.get().userId!!
        runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Birdsong")) }
        signIn("+15550907")
        val pottery = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Pottery")) }.channelId
        signIn("+15550908")
        val sharer = component.userManagerProvider.get().userId!!
        runBlocking { component.channelRepo().shareChannel(pottery, text = "Come listen") }
        signIn("+15550906")
        runBlocking { listOf(speaker, sharer).forEach { component.userRepo().followUser(it, SourceLocation.PROFILE) } }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val feed = await {
            (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments
                ?.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
        // Each line (its name bold, the marks gone) and its room's card are one row of the feed.
        assertEquals(await { feed.row("Hall +15550905 is speaking") }, feed.row("Birdsong"))
        assertEquals(await { feed.row("Hall +15550908 shared this room") }, feed.row("Pottery"))
        // The share's row, under the card, opens its author's profile.
        views(feed.row("Pottery")!!).first { (it as? TextView)?.text?.toString() == "Come listen" }.let { it.parent as View }.performClick()
        await { feed.childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>().firstOrNull() }
    }

    /** The feed's hallway, launched as the app starts, with the stub's suggested clubs and people on. */
    private fun suggestionsHallway(): FeedListFragment {
        server.setFeedSuggestions(true)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        return await {
            (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments
                ?.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
    }

    /** The names of the clubs the server's feed suggests to [userId] now. */
    private fun suggestedClubs(userId: Int) = server.call(userId, "get_feed", JsonObject()).getAsJsonArray("items")
        .map { it.asJsonObject }.filter { it.has("clubs") }
        .flatMap { it.getAsJsonObject("clubs").getAsJsonArray("clubs").map { c -> c.asJsonObject.get("name").asString } }

    @Test
    @Config(qualifiers = "w1000dp-h2000dp") // the row of suggested clubs is a horizontal list: wide enough for all its cards
    fun aClubDismissedFromTheSuggestedClubsLeavesTheRowAndIsNotSuggestedAgain() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15550911")
        val admin = component.userManagerProvider.get().userId!!
        server.addClub(admin, "Knitters", "Yarn and needles", true)
        server.addClub(admin, "Rowers", "Boats at dawn", true)
        signIn("+15550912")
        val me = component.userManagerProvider.get().userId!!
        try {
            val feed = suggestionsHallway()
            await { feed.row("Knitters") }.findViewById<View>(R.id.dismiss_button).performClick()
            await { feed.row("Rowers")?.takeIf { feed.row("Knitters") == null } }
            assertEquals(listOf("Rowers"), await { suggestedClubs(me).takeIf { "Knitters" !in it } })
        } finally {
            server.setFeedSuggestions(false)
        }
    }

    /** The names of the people the server's feed suggests to [userId] now. */
    private fun suggestedPeople(userId: Int) = server.call(userId, "get_feed", JsonObject()).getAsJsonArray("items")
        .map { it.asJsonObject }.filter { it.has("users") }
        .flatMap { it.getAsJsonObject("users").getAsJsonArray("users").map { u -> u.asJsonObject.get("name").asString } }

    @Test
    @Config(qualifiers = "w1000dp-h2000dp") // the suggested people are a horizontal list, the newest first
    fun aPersonFollowedFromTheSuggestedPeopleCanBeDismissedAndIsNotSuggestedAgain() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15550915")
        val other = component.userManagerProvider.get().userId!!
        signIn("+15550916")
        val me = component.userManagerProvider.get().userId!!
        try {
            val feed = suggestionsHallway()
            await { feed.row("Hall +15550915") }.findViewById<View>(R.id.follow_button).performClick()
            await { Unit.takeIf { server.call(me, "get_following", JsonObject().apply { addProperty("user_id", me) }).getAsJsonArray("users").map { it.asJsonObject.get("user_id").asInt } == listOf(other) } }
            // Once followed, the card hides its cross.
            await { feed.row("Hall +15550915")?.findViewById<View>(R.id.dismiss_button)?.takeIf { it.visibility == View.GONE } }
            // Unfollowed again, the card offers its cross, and the person dismissed isn't suggested.
            feed.row("Hall +15550915")!!.findViewById<View>(R.id.follow_button).performClick()
            await { feed.row("Hall +15550915")?.findViewById<View>(R.id.dismiss_button)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
            await { Unit.takeIf { feed.row("Hall +15550915") == null } }
            await { Unit.takeIf { "Hall +15550915" !in suggestedPeople(me) } }
        } finally {
            server.setFeedSuggestions(false)
        }
    }

    @Test
    @Config(qualifiers = "w1000dp-h2000dp") // the row of suggested clubs is a horizontal list: wide enough for all its cards
    fun aSuggestedClubJoinedFromTheHallwayLeavesTheRow() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15550913")
        val admin = component.userManagerProvider.get().userId!!
        server.addClub(admin, "Climbers", "Ropes", true)
        signIn("+15550914")
        val me = component.userManagerProvider.get().userId!!
        try {
            val feed = suggestionsHallway()
            await { feed.row("Climbers") }.findViewById<View>(R.id.join_button).performClick()
            await { Unit.takeIf { feed.row("Climbers") == null } }
            assertEquals(false, "Climbers" in suggestedClubs(me))
        } finally {
            server.setFeedSuggestions(false)
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun pullingTheHallwayDownShowsARoomStartedSinceItOpened() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        signIn("+15550915")
        val host = component.userManagerProvider.get().userId!!
        runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Origami")) }
        signIn("+15550916")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val feed = await {
            (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments
                ?.firstOrNull { it is MainTabFragment } as MainTabFragment?)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }
                ?.takeIf { it.isResumed }
        }
        await { feed.row("Origami") }
        server.call(host, "create_channel", JsonObject().apply { addProperty("topic", "Kites") })
        // The pull's listener, as the layout runs it once the list is dragged down past its threshold.
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(feed.requireView()) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { feed.row("Kites") }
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
