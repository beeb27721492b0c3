package com.lanvitia.android.ui.channels

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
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
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import app.util3.FragmentArgsUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replay.ToggleReplaySaveStatus

/** Job 53 through the profile screen's view model: saving a replay; job 52: a saved replay played in the room screen. */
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
        component.userManagerProvider.get().userId!!
    }

    /** The profile screen of [userId] in a newly launched activity. */
    private fun openProfile(userId: Int, isSelf: Boolean): ProfileFragment {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.findNavController(R.id.main_nav_host)
            .navigate(R.id.profileFragment, FragmentArgsUtils.toBundle(ProfileArgs(userId, isSelf = isSelf, source = SourceLocation.PROFILE)))
        return await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? ProfileFragment
        }
    }

    private fun savedReplays() = runBlocking { component.replayRepo().getBranoRen(CacheStrategy.NETWORK_ONLY) }.replays.map { it.channel.channel }

    @Test
    fun aListenerSavesAndUnsavesAReplayFromItsHostsProfile() {
        val host = signIn("+15550650", "Hana Host")
        val replay = server.addReplay(host, "Old room", listOf(host), 30)
        signIn("+15550651", "Lee Listener")
        val profile = openProfile(host, isSelf = false).viewModel
        profile.processAction(ToggleReplaySaveStatus(replay, true))
        await { savedReplays().takeIf { it == listOf(replay) } }
        profile.processAction(ToggleReplaySaveStatus(replay, false))
        await { savedReplays().takeIf { it.isEmpty() } }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aSavedReplayOpensInTheRoomScreenAndItsSpeedChanges() {
        val host = signIn("+15550652", "Hana Host")
        val me = signIn("+15550653", "Sue Saver")
        runBlocking { component.onboardingRepoProvider.get().updateUsername("suesaver") }
        val replay = server.addReplay(host, "Played room", listOf(host), 30)
        runBlocking { component.replayRepo().setReplaySaved(replay, true) }
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.findNavController(R.id.main_nav_host)
            .navigate(R.id.profileFragment, FragmentArgsUtils.toBundle(ProfileArgs(me, isSelf = true, source = SourceLocation.PROFILE)))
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
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
