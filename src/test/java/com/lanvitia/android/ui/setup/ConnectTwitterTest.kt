package com.lanvitia.android.ui.setup

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.android.ui.setup.twitter.ConnectTwitterDialogFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Connecting Twitter from the own profile's finish-setup checklist: the connect-Twitter dialog, whose sign-in has no login screen here. */
@RunWith(RobolectricTestRunner::class)
class ConnectTwitterTest {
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

    private fun shownText(root: View, text: String): View? =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    @Test
    fun theChecklistsTwitterStepOpensTheConnectDialogWhichSaysTwitterCantBeConnected() {
        signIn("+15550820", "Tia")
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        fun <T : Fragment> shown(type: Class<T>): T = await {
            host.childFragmentManager.fragments.lastOrNull()?.takeIf { type.isInstance(it) && (it.view != null || it is ConnectTwitterDialogFragment) }?.let(type::cast)
        }
        // From the app's start: the main tabs' profile tab is the own profile, whose finish-setup opens the checklist.
        val main = shown(MainTabFragment::class.java)
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        val profile = await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed && it is ProfileFragment }?.view }
        await { profile.findViewById<View>(R.id.finish_setup)?.takeIf { it.isShown } }.performClick()
        val step = await { shownText(shown(ProfileSetupFragment::class.java).requireView(), "Find your Twitter friends") }
        generateSequence(step) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val dialog = shown(ConnectTwitterDialogFragment::class.java)
        await { dialog.dialog?.takeIf { it.isShowing } }!!.findViewById<View>(R.id.button_positive).performClick()
        // The error banner shows over the top-most window, the dialog's.
        await { listOf(dialog.dialog!!.window!!.decorView, activity.window.decorView).firstNotNullOfOrNull { shownText(it, "Twitter could not be connected. Please try again.") } }
        assertNull(shadowOf(activity).nextStartedActivity)
        dialog.dialog!!.findViewById<View>(R.id.button_negative).performClick()
        await { dialog.takeIf { it.dialog == null || !it.isAdded } }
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
