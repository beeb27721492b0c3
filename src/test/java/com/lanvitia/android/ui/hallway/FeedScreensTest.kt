package com.lanvitia.android.ui.hallway

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.userprompt.UserPromptInterstitialFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import app.di.ViewModelFactoryComponent
import app.prompts.UserPromptViewState
import com.airbnb.mvrx.withState
import com.lanvitia.dralerex.updates.UserPromptViewModel
import viewmodel.ViewModelFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feed's screens (hallway prompts, search, topics, activity, invites) from the launched activity, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class FeedScreensTest {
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

    /** Signs up a user with a name and username through the app's onboarding repo; gives the user's id. */
    private fun signIn(phone: String): Int = runBlocking {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName("Fee Dee")
        repo.updateUsername("feed" + phone.takeLast(3))
        component.userManagerProvider.get().userId!!
    }

    /** Starts the app again, signed in, and launches its activity. */
    private fun launch(): ClubhouseActivity {
        app.onCreate()
        return Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
    }

    /** The screen the activity's main navigation shows, once it is a [type]. */
    private fun <T : Fragment> ClubhouseActivity.shown(type: Class<T>): T = await {
        supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast)
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    @Test
    fun aServerPromptOpensOverTheHallwayAndItsDismissButtonClosesIt() {
        val me = signIn("+15552301")
        server.addPrompt(me, "interstitial", "Rooms are better live", "Join one from the hallway",
            "dismiss", "Got it", "dismiss", "Not now", "open_url", "Learn more")
        val activity = launch()

        val prompt = activity.shown(UserPromptInterstitialFragment::class.java).requireView()
        assertEquals("Rooms are better live", prompt.text(R.id.title))
        assertEquals("Join one from the hallway", prompt.text(R.id.summary))
        assertEquals(listOf("Got it", "Not now", "Learn more"),
            listOf(R.id.primary_button, R.id.secondary_button, R.id.content_button).map { prompt.text(it) })

        prompt.findViewById<View>(R.id.primary_button).performClick()
        activity.shown(MainTabFragment::class.java)
    }

    @Test
    fun aSocialClubPromptOnTheUsersChannelIsShownOnceByThePromptViewModel() {
        val me = signIn("+15552302")
        runBlocking { component.userRepo().getMe() }
        val channel = component.userPubSubProvider.get()
        await { runBlocking { withTimeoutOrNull(20) { channel.observeConnected().first { it } } } }
        @Suppress("UNCHECKED_CAST")
        val prompts = (ViewModelFactoryComponent(component).createViewModelProviderMap()[UserPromptViewModel::class.java]
            as ViewModelFactory<UserPromptViewModel, UserPromptViewState>).create(UserPromptViewState())

        val id = server.pushPrompt(me, 7L, "Chess House", "Welcome to Chess House")
        val shown = await { withState(prompts) { it.evneBexPrompts }.takeIf { it.isNotEmpty() } }.single()
        assertEquals(id, shown.id)
        assertEquals("Chess House", shown.content?.evneBex?.name)
        assertEquals(setOf(id), component.userPrefs().getStringSet(NuxKey.KEY_HAS_BEEN_SHOWN_SOCIAL_CLUB_PROMPT))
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
