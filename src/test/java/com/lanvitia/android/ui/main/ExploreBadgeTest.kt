package com.lanvitia.android.ui.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import badges.TabBadge
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.MainTabState
import viewmodel.ViewModelFactory

/** The explore tab's badge: someone new to follow badges it over the user's pubsub channel, and opening explore clears it. */
@RunWith(RobolectricTestRunner::class)
class ExploreBadgeTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Someone else signs up on the server, outside this app. */
    private fun signUpElsewhere(phone: String) {
        fun post(endpoint: String, body: String) = (URL(server.url().trimEnd('/') + "/" + endpoint).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.use { it.readBytes() }
        }
        post("start_phone_number_auth", """{"phone_number":"$phone"}""")
        post("complete_phone_number_auth", """{"phone_number":"$phone","verification_code":"${server.sentCode(phone)}"}""")
    }

    @Test
    fun someoneNewToFollowBadgesTheExploreTabUntilItOpens() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15557201", false)
            repo.completePhoneNumberAuth(server.sentCode("+15557201")!!, "+15557201")
            repo.setName("Ed Explorer")
            repo.updateUsername("edexplorer")
        }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
        @Suppress("UNCHECKED_CAST")
        val tabs = (ViewModelFactoryComponent(component).createViewModelProviderMap()[MainTabViewModel::class.java]
            as ViewModelFactory<MainTabViewModel, MainTabState>).create(MainTabState())
        runBlocking { withTimeout(60_000) { component.userPubSubProvider.get().observeConnected().first { it } } }

        signUpElsewhere("+15557202")
        await { withState(tabs) { it.tabBadges[MainTab.EXPLORE] }?.takeIf { it == TabBadge.Dot } }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.EXPLORE.ordinal) }.select()
        await { withState(tabs) { it.tabBadges.containsKey(MainTab.EXPLORE) }.takeIf { !it } }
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
