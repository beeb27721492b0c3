package com.lanvitia.navigation.fragment

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.stubs.server.StubApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A deep link opened in a sheet (fallback allowed) lands inside the sheet, over the sheet already up. */
@RunWith(RobolectricTestRunner::class)
class InSheetDeepLinkTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    @Test
    fun aDeepLinkOpenedWhileASheetIsUpNavigatesInsideANewSheet() {
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15550920", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550920")!!, "+15550920")
            repo.setName("Lina Linker")
        }
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val dms = BackchannelBottomSheetFragment()
        activity.navigationViewModel.showLazyBottomSheet("backchannel") { dms }
        await { dms.view?.takeIf { it.isShown } }
        activity.navigationViewModel.dispatch(NavigationViewModel.DeeplinkEffect(Uri.parse("lanvitia://settings"), isFallbackAllowed = true))
        val host = await { activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetNavigationHostFragment>().firstOrNull() }
        await { (host.primaryNavFragment as? SettingsFragment)?.view?.takeIf { it.isShown } }
        assertTrue(dms.isAdded)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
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
