package com.lanvitia.android.ui.hallway

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.onboarding.signUpToTheWelcomeRoom
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import com.lanvitia.app.R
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
import org.robolectric.shadows.ShadowDialog

/** Onboarding's welcome room, reached by sign-up taps and taken: the app enters through the hallway tab, which opens that room. */
@RunWith(RobolectricTestRunner::class)
class WelcomeRoomHallwayTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun takingTheWelcomeRoomOpensItFromTheHallway() {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val room = activity.signUpToTheWelcomeRoom(server, "9876543801", "Wen", "Lo")
        val welcome = runBlocking { component.channelRepo().getWelcomeChannel()!!.channel }
        await { room.findViewById<View>(R.id.channel_views)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        await {
            activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull { it.args.channel == welcome }
                ?.childFragmentManager?.fragments?.filterIsInstance<ChannelFragment>()?.firstOrNull()?.view
        }
    }

    /** A link opened while signed out is kept through a new user's steps: with the welcome room declined, the app enters and opens it. */
    @Test
    fun aLinkOpenedWhileSignedOutOpensOnceSignUpEnds() {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        activity.navigationViewModel.dispatch(NavigationViewModel.DeeplinkEffect(Uri.parse("lanvitia://settings")))
        await { component.onboardingRepoProvider.get().deeplinkUri }
        val room = activity.signUpToTheWelcomeRoom(server, "9876543802", "Lin", "Ko")
        await { room.findViewById<View>(R.id.no_thanks)?.takeIf { it.isShown } }.performClick()
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? SettingsFragment }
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
