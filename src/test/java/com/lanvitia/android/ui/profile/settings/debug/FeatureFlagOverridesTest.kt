package com.lanvitia.android.ui.profile.settings.debug

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.Flag
import com.lanvitia.stubs.server.StubApiServer
import debugsettings.FeatureFlagsState
import debugsettings.SetFeatureFlag
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/**
 * The feature-flag overrides through the app's view model (its screens' entry, the settings' debug row, is
 * off in this build): an override wins over the server's list and is kept on the device; clearing it
 * gives the server's value back.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagOverridesTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    @Test
    fun anOverrideWinsAndIsKeptUntilItIsCleared() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15551900", false)
            repo.completePhoneNumberAuth(server.sentCode("+15551900")!!, "+15551900")
        }
        @Suppress("UNCHECKED_CAST")
        val viewModel = (ViewModelFactoryComponent(component).createViewModelProviderMap()[FeatureFlagsViewModel::class.java]
            as ViewModelFactory<FeatureFlagsViewModel, FeatureFlagsState>).create(FeatureFlagsState())
        val flags = component.featureFlags()
        val flag = Flag.values().first { !it.forceDisabled }
        val served = flags.isEnabled(flag)
        fun shown() = withState(viewModel) { state -> state.flags.firstOrNull { it.first == flag }?.second }
        await { shown()?.takeIf { it == served } }

        viewModel.dispatch(SetFeatureFlag(flag, !served))
        await { shown()?.takeIf { it == !served } }
        check(flags.isEnabled(flag) == !served)
        check(flags.featureFlagOverridePreferences.sharedPreferences.getBoolean(flag.key, served) == !served)

        viewModel.dispatch(SetFeatureFlag(flag, null))
        await { shown()?.takeIf { it == served } }
        check(!flags.featureFlagOverridePreferences.sharedPreferences.contains(flag.key))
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
