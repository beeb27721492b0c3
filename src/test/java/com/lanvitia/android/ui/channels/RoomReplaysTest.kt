package com.lanvitia.android.ui.channels

import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.navigation.NavigateToChannel
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.cache.CacheStrategy
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.profile.FollowListFragment
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Saving and unsaving a replay from its card's menu on its host's profile; a saved replay played in the room screen (both profiles reached by taps from the app's start). */
@RunWith(RobolectricTestRunner::class)
class RoomReplaysTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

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
        repo.updateUsername("u" + phone.takeLast(4)) // named, the launch goes past the onboarding to the main tabs
        component.userManagerProvider.get().userId!!
    }

    /** The app launched as it starts, on the main tabs' profile tab (the own profile). */
    private fun launchOnOwnProfile(): ClubhouseActivity {
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
        return activity
    }

    /** [name]'s profile screen by taps: the viewer follows them, then opens them from the own profile's following list, by the row showing [name]. */
    private fun openProfile(userId: Int, name: String): ProfileFragment {
        runBlocking { component.userRepo().followUser(userId, SourceLocation.PROFILE) }
        val activity = launchOnOwnProfile()
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
        await { activity.findViewById<View>(R.id.num_following_container)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        val list = await { (screen() as? FollowListFragment)?.view }
        await { ArrayList<View>().also { list.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text.toString() == name } }
            .let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        return await { screen() as? ProfileFragment }
    }

    private fun savedReplays() = runBlocking { component.replayRepo().getBranoRen(CacheStrategy.NETWORK_ONLY) }.replays.map { it.channel.channel }

    @Test
    fun aListenerSavesAndUnsavesAReplayFromItsHostsProfile() {
        val host = signIn("+15550650", "Hana Host")
        val replay = server.addReplay(host, "Old room", listOf(host), 30)
        signIn("+15550651", "Lee Listener")
        val list = openProfile(host, "Hana Host").requireView().findViewById<RecyclerView>(R.id.profile)
        replayMenu(list, "Old room").tap(R.string.save_replay)
        await { savedReplays().takeIf { it == listOf(replay) } }
        // The profile's replays reload: the card's menu offers to unsave it, and that unsaves it.
        await { replayMenu(list, "Old room").takeIf { app.getString(R.string.unsave) in it.titles() } ?: null.also { popup().dismiss() } }.tap(R.string.unsave)
        await { savedReplays().takeIf { it.isEmpty() } }
    }

    private fun popup() = shadowOf(app as android.app.Application).latestPopupWindow

    /** The menu of the replay card titled [title] in the profile's [list], opened by its overflow icon. */
    private fun replayMenu(list: RecyclerView, title: String): ListView {
        val shown = await {
            list.adapter?.itemCount?.let { list.scrollToPosition(it - 1) }
            shadowOf(Looper.getMainLooper()).idle()
            ArrayList<View>().also { list.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }
        generateSequence(shown) { it.parent as? View }.first { it.findViewById<View>(R.id.overflow_icon) != null }.findViewById<View>(R.id.overflow_icon).performClick()
        return await { popup()?.takeIf { it.isShowing }?.contentView as? ListView }
    }

    private fun ListView.titles() = (0 until adapter.count).map { (adapter.getItem(it) as MenuItem).title.toString() }

    private fun ListView.tap(title: Int) = titles().indexOf(app.getString(title)).let { performItemClick(null, it, adapter.getItemId(it)) }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aSavedReplayOpensInTheRoomScreenAndItsSpeedChanges() {
        val host = signIn("+15550652", "Hana Host")
        val me = signIn("+15550653", "Sue Saver")
        val replay = server.addReplay(host, "Played room", listOf(host), 30)
        runBlocking { component.replayRepo().setReplaySaved(replay, true) }
        val activity = launchOnOwnProfile()
        await { activity.findViewById<View>(R.id.saved_replays)?.takeIf { it.isShown } }.performClick()
        (await { activity.findViewById<TextView>(R.id.replay_title)?.takeIf { it.text == "Played room" } }.parent as View).performClick()
        // The replay opens in the room sheet with its controls, and the server counts the listener as a replayer.
        val room = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
        }
        val speed = await { room.view?.findViewById<View>(R.id.replay_controls)?.takeIf { it.isShown }?.findViewById<TextView>(R.id.speed) }
        await { server.replayers(replay).takeIf { me in it } }
        check(speed.text == "1x") { speed.text }
        speed.performClick()
        await { speed.takeIf { it.text == "1.5x" } }
        // The playback notification tells the replay's topic (its media description adapter).
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        await { notifications.allNotifications.firstOrNull { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString() == "Played room" } }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aRecordedRoomOpensAsItsReplayOnceItEnds() {
        val host = signIn("+15550654", "Hana Host")
        val room = runBlocking {
            component.channelRepo().createChannel(com.lanvitia.android.data.models.remote.request.CreateChannelRequest(topic = "Kept room", isReplayable = true))
        }.channelId
        runBlocking { component.replayRepo().setReplaySaved(room, true) }
        server.roomCall(host, "end_channel", com.google.gson.JsonObject().apply { addProperty("channel", room) })
        // Its save while live holds for the replay, and the room's link now opens the replay (ChannelRouter's fallback).
        check(savedReplays() == listOf(room))
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            com.lanvitia.navigation.ui.NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room, sourceLocation = SourceLocation.HALLWAY))
        )
        val screen = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()
        }
        await { screen.view?.findViewById<View>(R.id.replay_controls)?.takeIf { it.isShown } }
        await { server.replayers(room).takeIf { host in it } }
        // The replay's stage shows who spoke: the time machine's state at the playhead.
        await { ArrayList<View>().also { screen.requireView().findViewsWithText(it, "Hana Host", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } }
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
