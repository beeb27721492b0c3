package com.lanvitia.android.ui.channels

import android.Manifest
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
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.navigation.ui.NavigationViewModel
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

/** From the launched activity: a listener hears of a speaker invite over the room's pubsub channel and answers it. */
@RunWith(RobolectricTestRunner::class)
class RoomSpeakerInviteTest {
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
    fun anInvitedListenerDeclinesAndThenAcceptsAndTakesTheStage() {
        val host = signIn("+15550640", "Hana Host")
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Invites")) }
        val listener = signIn("+15550641", "Lee Listener")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        // The listener's app follows the room's pubsub channel once it is in the room.
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        fun shown(text: String) = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.lastOrNull()

        server.inviteSpeaker(room.channelId, host, listener)
        await { shown("Hana Host invited you to join as a speaker") }
        shown("Maybe later")!!.performClick()
        await { (!server.invitedToSpeak(room.channelId, listener)).takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the banner slides away

        server.inviteSpeaker(room.channelId, host, listener)
        await { shown("Join as a speaker") }.performClick()
        await { runBlocking { channelRepo.getChannel(room.channelId) }.users.single { it.id == listener }.isSpeaker.takeIf { it } }
    }

    /** A host who never set a name still reaches the listener with an invite. */
    @Test
    fun anInviteFromAHostWithNoNameShows() {
        val host = runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15550642", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550642")!!, "+15550642").user!!.id
        }
        val room = runBlocking { channelRepo.createChannel(CreateChannelRequest(topic = "Nameless")) }
        val listener = signIn("+15550643", "Lou Listener")
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        server.inviteSpeaker(room.channelId, host, listener)
        await { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Join as a speaker", View.FIND_VIEWS_WITH_TEXT) }.lastOrNull() }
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
