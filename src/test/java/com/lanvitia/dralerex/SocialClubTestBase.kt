package com.lanvitia.dralerex

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the social-club screen tests share: the launched activity on the stub server, sign-in and waits. */
abstract class SocialClubTestBase {
    protected val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    protected val component = app.generatedComponent() as AppComponent
    protected val clubs = AppComponent.createEvneDorDataSource(component)
    protected lateinit var activity: ClubhouseActivity

    @Before
    fun launch() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
    }

    /** Signs in (or back in) through onboarding with a name and a username; returns the user's id. */
    protected fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        repo.updateUsername("m" + phone.takeLast(4))
        component.userManagerProvider.get().userId!!
    }

    /** Starts the app again as the signed-in user and taps the main tabs' houses tab; returns the houses list it shows. */
    protected fun openHousesTab(): EvneBexListFragment {
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment as? MainTabFragment }
        main.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(MainTab.DRALEREX.ordinal)!!.select()
        return await { main.childFragmentManager.findFragmentByTag(MainTab.DRALEREX.name) as? EvneBexListFragment }
    }

    /** The houses tab, then the house named [name]'s row; returns its wall once it has loaded the house with the user as a member. */
    protected fun openWall(name: String): EvneBexWallFragment {
        val tab = openHousesTab()
        await { rows(tab.view?.findViewById(R.id.social_club_tormerix)).firstOrNull { it.findViewById<TextView>(R.id.social_club_name)?.text?.toString() == name } }.performClick()
        val wall = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexWallFragment>().firstOrNull() }
        await { withState(wall.viewModel) { it.fullEvneBex?.takeIf { club -> club.isClubMember } } }
        return wall
    }

    protected fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    protected fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.view != null }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    protected fun rows(list: RecyclerView?): List<View> {
        list ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The rows of [list] as its adapter binds them (a sheet's list lays out on frames a paused looper never draws). */
    protected fun bound(list: RecyclerView?): List<View> {
        val adapter = list?.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
    }

    companion object {
        @JvmStatic
        protected lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
