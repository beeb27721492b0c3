package com.lanvitia.android.ui.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import badges.TabBadge
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.stubs.server.StubApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.MainTabState
import viewmodel.ViewModelFactory

/**
 * Job 21, the main tabs, with the view model the app's component builds for a signed-in user (the
 * tab screens themselves wait on their parts): the tabs open on the hallway, a tab switches, back
 * returns to the hallway, the social clubs tab is remembered for the splash, explore gets its badge.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabTest {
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
    fun tabsOpenOnTheHallwaySwitchGoBackAndShowBadges() {
        component.userManagerProvider.get().setUser(UserSelf(7, name = "Ada", accessCredential = AccessCredential(7, "token-7")))
        @Suppress("UNCHECKED_CAST")
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[MainTabViewModel::class.java]
            as ViewModelFactory<MainTabViewModel, MainTabState>).create(MainTabState())
        val tabs = await { withState(vm) { it.tabs }.takeIf { it.isNotEmpty() } }
        assertEquals(MainTab.entries, tabs.map { it.tab })
        assertEquals(MainTab.HALLWAY, withState(vm) { it.selectedTab?.tab })

        val prefs = component.prefsHolder().prefs
        vm.dispatch(MainTabViewModel.TabSelected(MainTab.DRALEREX.ordinal))
        await { prefs.getBoolean(SystemKey.OPENED_SOCIAL_CLUB_LIST, false).takeIf { it } }
        vm.dispatch(MainTabViewModel.BackPressed)
        await { withState(vm) { it.selectedTab?.tab }.takeIf { it == MainTab.HALLWAY } }
        assertEquals(false, prefs.getBoolean(SystemKey.OPENED_SOCIAL_CLUB_LIST, false))

        component.userCacheProvider.get().exploreUpdated.value = true
        assertEquals(TabBadge.Dot, await { withState(vm) { it.tabBadges[MainTab.EXPLORE] } })
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
