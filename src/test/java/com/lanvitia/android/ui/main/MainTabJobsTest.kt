package com.lanvitia.android.ui.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.MainTabState
import viewmodel.ViewModelFactory

/** The main tabs from the app's start: the signed-in user's tabs, and the social-club tab the splash reopens. */
@RunWith(RobolectricTestRunner::class)
class MainTabJobsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent


    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun tabsFollowTheUserAndTheSocialClubTabIsRememberedForTheSplash() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15550401", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550401")!!, "+15550401")
            repo.setName("Tab")
        }
        @Suppress("UNCHECKED_CAST")
        val tabs = (ViewModelFactoryComponent(component).createViewModelProviderMap()[MainTabViewModel::class.java]
            as ViewModelFactory<MainTabViewModel, MainTabState>).create(MainTabState())
        val prefs = component.deviceSharedPrefsProvider.get()

        assertEquals(MainTab.HALLWAY, await { withState(tabs) { it.selectedTab?.tab } })
        assertEquals(MainTab.entries.toList(), withState(tabs) { it.tabs.map { tab -> tab.tab } })

        tabs.processAction(MainTabViewModel.TabSelected(MainTab.DRALEREX.ordinal))
        await { prefs.getBoolean(SystemKey.OPENED_SOCIAL_CLUB_LIST, false).takeIf { it } }

        tabs.processAction(MainTabViewModel.BackPressed)
        await { (!prefs.getBoolean(SystemKey.OPENED_SOCIAL_CLUB_LIST, false)).takeIf { it } }
        assertEquals(MainTab.HALLWAY, withState(tabs) { it.selectedTab?.tab })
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
