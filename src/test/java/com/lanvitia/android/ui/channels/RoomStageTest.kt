package com.lanvitia.android.ui.channels

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import com.lanvitia.app.R
import com.lanvitia.android.channels.mvi.LiveControlModel
import com.lanvitia.audio.model.Sound
import com.airbnb.mvrx.withState
import com.giphy.sdk.ui.views.GifView
import com.google.gson.JsonObject
import com.lanvitia.navigation.ui.NavigationViewModel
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

/** The room's grid from the launched activity: the room's pubsub messages move people on it; a reaction shows on it. */
@RunWith(RobolectricTestRunner::class)
class RoomStageTest {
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

    @Test
    @Config(qualifiers = "h2000dp")
    fun anAcceptedInviteMovesTheNewSpeakerOntoTheirOwnStage() {
        val host = signIn("+15550650", "Hana Host")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Stage")) }
        val listener = signIn("+15550651", "Lee Listener")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        val grid = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.childFragmentManager
                ?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.channel_user_list)
        }
        fun rows() = (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() ?: (grid.getChildAt(it) as? TextView)?.text?.toString() }
        await { rows().takeIf { it == listOf("Hana Host", "Others in the room (1)", "Lee Listener", "Ping people") } }

        server.inviteSpeaker(room.channelId, host, listener)
        await { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Join as a speaker", View.FIND_VIEWS_WITH_TEXT) }.lastOrNull() }.performClick()
        await { rows().takeIf { it == listOf("Hana Host", "Lee Listener", "Ping people") } }
    }

    @Test
    fun aLongPressOnOneselfSendsAnEmojiThatShowsOnOnesOwnPicture() {
        signIn("+15550653", "Rae Reacter")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Reactions")) }
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        val container = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        val grid = await { container.childFragmentManager.fragments.filterIsInstance<ChannelFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.channel_user_list) }
        fun self() = (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Rae Reacter" }
        await { self() }.performLongClick()
        val sheet = await {
            container.childFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("emoji_reactions") }
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 }
        }
        sheet.getChildAt(0).performClick()
        await { self()?.findViewById<TextView>(R.id.emoji_reaction_view)?.text?.takeIf { it == "\uD83D\uDC4F" } }
    }

    @Test
    fun aListenerSeesTheHostsNewTitleAndReaction() {
        val host = signIn("+15550654", "Hana Host")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Day shift")) }.channelId
        signIn("+15550655", "Lee Listener")
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room, sourceLocation = SourceLocation.HALLWAY)))
        await { server.pubSub().presentIn(room).takeIf { it.isNotEmpty() } }
        val screen = await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.childFragmentManager
                ?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.view
        }
        fun shows(text: String) = ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        await { shows("Day shift").takeIf { it } }
        // The host retitles the room and reacts: the room's messages change what the listener's screen shows.
        server.roomCall(host, "set_channel_title", JsonObject().apply { addProperty("channel", room); addProperty("title", "Night shift") })
        await { shows("Night shift").takeIf { it && !shows("Day shift") } }
        server.roomCall(host, "emoji_reaction", JsonObject().apply { addProperty("channel", room); addProperty("emoji", "\uD83D\uDD25") })
        val grid = screen.findViewById<RecyclerView>(R.id.channel_user_list)
        await { (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Hana Host" }
            ?.findViewById<TextView>(R.id.emoji_reaction_view)?.text?.takeIf { it == "\uD83D\uDD25" } }
        server.roomCall(host, "gif_reaction", JsonObject().apply { addProperty("channel", room); addProperty("giphy_id", "gif1") })
        await { (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Hana Host" }
            ?.findViewById<GifView>(R.id.gif_reaction_view)?.takeIf { it.isShown && it.mediaId == "gif1" } }
    }

    @Test
    fun joiningARoomPlaysItsChimeOnceTheSoundHasLoaded() {
        signIn("+15550656", "Cal Chime")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Chime")) }.channelId
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room, sourceLocation = SourceLocation.HALLWAY)))
        val sounds = await {
            (activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.viewModel?.takeIf { withState(it) { state -> state.isJoined } }?.controlModel as? LiveControlModel)
                ?.soundPoolManager?.takeIf { Sound.CHIME_WAVE_ROOM in it.ids }
        }
        // The chime was asked for before the pool had loaded it: it plays once it has.
        val pool = shadowOf(sounds.soundPool)
        check(!pool.wasResourcePlayed(R.raw.chime_wave_room))
        pool.notifyResourceLoaded(R.raw.chime_wave_room, true)
        check(pool.wasResourcePlayed(R.raw.chime_wave_room))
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
