package com.lanvitia.android.ui.main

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
import com.lanvitia.app.R
import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment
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
import java.time.Duration

/** The main tabs' accessory toolbar over the room sheet: it shows with the room, and its chats icon opens the direct messages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainTabAccessoryTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun theRoomSheetShowsTheAccessoryToolbarWhoseChatsIconOpensTheDirectMessages() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15552101", false)
            repo.completePhoneNumberAuth(server.sentCode("+15552101")!!, "+15552101")
            repo.setName("Ava Accessory")
            repo.updateUsername("ava_accessory")
        }
        val room = runBlocking { component.channelRepo().createChannel(CreateChannelRequest(topic = "Toolbar")) }
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(
            NavigationViewModel.NavigateToChannelEffect(NavigateToChannel(room.channelId, sourceLocation = SourceLocation.HALLWAY))
        )
        val toolbar = await {
            activity.supportFragmentManager.fragments.filterIsInstance<MainTabBottomSheetAccessoryToolbarFragment>()
                .firstOrNull()?.view?.takeIf { it.isShown }
        }
        toolbar.findViewById<View>(R.id.backchannel).performClick()
        await { activity.supportFragmentManager.fragments.filterIsInstance<BackchannelBottomSheetFragment>().firstOrNull()?.view }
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
