package com.lanvitia.android.ui.main

import android.os.Looper
import android.view.ViewOverlay
import androidx.navigation.fragment.findNavController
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.hallway.HallwayTabFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexListFragment
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.MainTabState
import badges.TabBadge
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import viewmodel.ViewModelFactory

/** The main tabs from the app's start: the signed-in user's tabs, and the social-club tab the splash reopens. */
@RunWith(RobolectricTestRunner::class)
class MainTabActionsTest {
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

    /** Signs in through the sign-in code, which keeps the session in the auth prefs, then starts the app again and launches its activity. */
    private fun launchedSignedIn(phone: String): MainTabFragment {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth(phone, false)
            repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
            repo.setName("Hal Way")
            repo.updateUsername("halway" + phone.takeLast(3))
        }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        return await {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment
        }
    }

    private fun MainTabFragment.shownTab(tab: MainTab) =
        await { childFragmentManager.findFragmentByTag(tab.name)?.takeIf { it.isResumed && it.isVisible } }

    @Test
    fun signedInTheSplashOpensTheMainTabsOnTheHallway() {
        val main = launchedSignedIn("+15550402")
        assertEquals(HallwayTabFragment::class.java, main.shownTab(MainTab.HALLWAY)::class.java)
        val bar = main.requireView().findViewById<TabLayout>(R.id.tab_layout)
        val descriptions = listOf(R.string.main_tab_content_description_hallway, R.string.main_tab_content_description_houses,
            R.string.main_tab_content_description_explore, R.string.main_tab_content_description_events, R.string.main_tab_content_description_profile)
        assertEquals(descriptions.map(app::getString), (0 until bar.tabCount).map { bar.getTabAt(it)!!.contentDescription })
        assertEquals(0, bar.selectedTabPosition)
        // nothing unread in a house: the houses tab draws no badge (a drawn badge sits in the tab view's overlay)
        val overlayIsEmpty = ViewOverlay::class.java.getDeclaredMethod("isEmpty").apply { isAccessible = true }
        assertTrue(overlayIsEmpty.invoke(bar.getTabAt(MainTab.DRALEREX.ordinal)!!.view.overlay) as Boolean)
    }

    @Test
    fun aTappedTabShowsItsScreenAndBackReturnsToTheHallway() {
        val main = launchedSignedIn("+15550403")
        val hallway = main.shownTab(MainTab.HALLWAY)
        val bar = main.requireView().findViewById<TabLayout>(R.id.tab_layout)
        bar.getTabAt(MainTab.DRALEREX.ordinal)!!.select()
        assertEquals(EvneBexListFragment::class.java, main.shownTab(MainTab.DRALEREX)::class.java)
        assertFalse(hallway.isVisible)

        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertEquals(hallway, main.shownTab(MainTab.HALLWAY))
        assertEquals(MainTab.HALLWAY.ordinal, bar.selectedTabPosition)
    }

    @Test
    fun aLinkToTheHallwayOpensTheMainTabsAgainOnTheHallway() {
        val main = launchedSignedIn("+15550406")
        main.findNavController().navigate(R.id.hallwayFragment)
        val linked = await { (main.parentFragmentManager.primaryNavigationFragment as? MainTabFragment)?.takeIf { it !== main } }
        assertEquals(HallwayTabFragment::class.java, linked.shownTab(MainTab.HALLWAY)::class.java)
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

    @Test
    fun theClubsTabCountsTheWallMessagesOthersPostedInTheUsersClubs() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val clubs = AppComponent.createEvneDorDataSource(component)
        fun signIn(phone: String): Int = runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth(phone, false)
            repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        }
        val friend = signIn("+15550405")
        signIn("+15550404")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Night owls")).getOrThrow().evneBex.clubId }
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(club, friend, false)).getOrThrow() }
        signIn("+15550405")
        runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "hello owls")).getOrThrow() }
        signIn("+15550404")
        @Suppress("UNCHECKED_CAST")
        val tabs = (ViewModelFactoryComponent(component).createViewModelProviderMap()[MainTabViewModel::class.java]
            as ViewModelFactory<MainTabViewModel, MainTabState>).create(MainTabState())
        await { withState(tabs) { it.tabBadges[MainTab.DRALEREX] }?.takeIf { it == TabBadge.Count(1) } }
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
