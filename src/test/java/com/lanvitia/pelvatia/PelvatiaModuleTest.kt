package com.lanvitia.pelvatia

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.ViewModelFactoryComponent
import app.pelvatia.PelvatiaState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import app.di.AppComponent
import app.experiments.Environment
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import com.lanvitia.app.R
import com.google.android.material.tabs.TabLayout
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory
import java.time.Duration

/**
 * The server-driven screens: their script runs in React Native's renderer, which this host can't load
 * (see README), so these tests make the calls the script makes on the app's own module, as the application's
 * React Native package builds it, and those the screen's listener makes on its view model, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class PelvatiaModuleTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val module = (app.pelvatiaReactPackage as BaseReactPackage)
        .getModule(PelvatiaReactNativeModule.NAME, ReactApplicationContext(app)) as PelvatiaReactNativeModule

    /** What the module settled a promise with: the view, or the rejection's code and message. */
    private class Answer : Promise {
        var view: Any? = null
        var rejection: String? = null
        var settled = false
        override fun resolve(value: Any?) { view = value; settled = true }
        override fun reject(code: String?, message: String?) { rejection = "$code: $message"; settled = true }
        override fun reject(code: String?, throwable: Throwable?) = reject(code, throwable?.message)
        override fun reject(code: String?, message: String?, throwable: Throwable?) = reject(code, message)
        override fun reject(throwable: Throwable) = reject(null, throwable.message)
        override fun reject(throwable: Throwable, userInfo: WritableMap) = reject(null, throwable.message)
        override fun reject(code: String, userInfo: WritableMap) = reject(code, null as String?)
        override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) = reject(code, throwable?.message)
        override fun reject(code: String?, message: String?, userInfo: WritableMap) = reject(code, message)
        override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = reject(code, message)
        @Deprecated("") override fun reject(message: String) = reject(null, message)
    }

    private fun signIn(phone: String) = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName("Ada Byron")
        repo.updateUsername("ada${phone.takeLast(3)}")
    }

    private fun fetch(view: String, loggedOut: Boolean = false) = Answer().also {
        module.getPelvatia(view, JavaOnlyMap(), loggedOut, 2f, "light", it)
    }

    private fun perform(action: String, params: JavaOnlyMap) = Answer().also {
        module.performPelvatiaAction(action, params, false, 2f, "light", it)
    }

    @Test
    fun theAccountRowOpensTheServerDrivenScreenWhoseScriptCallsReachIt() {
        // From the start: a user the server turns the server-driven account settings on for opens settings from the
        // profile tab, and the account row opens the screen, which hands its React screen the account document.
        signIn("+15552004")
        server.setFeatureFlags(component.userManagerProvider.get().userId!!, listOf(Flag.EnablePelvatiaAccountSettings.key))
        runBlocking { component.userRepo().getMe() }
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        fun <T : Fragment> shown(type: Class<T>): T = awaitValue {
            activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
                ?.takeIf { type.isInstance(it) && it.isResumed }?.let(type::cast)
        }
        val main = shown(MainTabFragment::class.java)
        awaitValue { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        awaitValue { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
            .findViewById<View>(R.id.settings).performClick()
        shown(SettingsFragment::class.java).requireView().findViewById<View>(R.id.account_root).performClick()

        val screen = shown(PelvatiaFragment::class.java)
        val react = awaitValue { screen.childFragmentManager.findFragmentById(R.id.reactNativeFragment) }.requireArguments()
        assertEquals("RNPelvatia", react.getString("arg_component_name"))
        val options = react.getBundle("arg_launch_options")!!
        assertEquals("settings/account.xml", options.getString("entrypointUrl"))
        assertFalse(options.getBoolean("isLoggedOut"))
        // The script's first call fetches that document for this user; its title and close reach the screen.
        val view = Answer().also {
            module.getPelvatia(options.getString("entrypointUrl")!!, JavaOnlyMap(), false, 2f, options.getString("visualStyle")!!, it)
        }.view.toString()
        assertTrue(view, view.contains("Ada Byron"))
        module.setTitle("Account")
        await { screen.requireView().findViewById<TextView>(R.id.toolbar_title).text.toString() == "Account" }
        module.close()
        shown(SettingsFragment::class.java)
    }

    @Test
    fun theAccountScreenShowsTheUserAndItsActionChangesTheName() {
        signIn("+15552001")
        val account = fetch("settings/account.xml").view as String
        assertTrue(account, account.contains("Ada Byron") && account.contains("@ada001"))

        val changed = perform("update_name", JavaOnlyMap.of("name", "Ada Lovelace")).view as String
        assertTrue(changed, changed.contains("Ada Lovelace"))
        assertTrue(fetch("settings/account.xml").view.toString().contains("Ada Lovelace"))
    }

    @Test
    fun failedCallsRejectAndSignedOutScreensComeFromTheirOwnEndpoint() {
        // Signed out: the welcome screen comes from the signed-out endpoint; the signed-in one refuses.
        assertTrue(fetch("index.xml", loggedOut = true).view.toString().contains("Welcome"))
        assertEquals("failed_to_fetch_view: Error when fetching view.", fetch("settings/account.xml").rejection)

        signIn("+15552002")
        assertEquals("failed_to_fetch_view: Error when fetching view.", fetch("nowhere.xml").rejection)
        assertEquals("failed_to_fetch_view: Error when performing action.",
            perform("update_name", JavaOnlyMap.of("name", " ")).rejection)
        assertTrue(fetch("settings/account.xml").view.toString().contains("Ada Byron"))
    }

    @Test
    fun theScreensContactSwitchUploadsAndDeletes() {
        // What the screen's listener hands its view model when the script turns contact upload on, then deletes them.
        signIn("+15552003")
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        @Suppress("UNCHECKED_CAST")
        val viewModel = (ViewModelFactoryComponent(component).createViewModelProviderMap()[PelvatiaViewModel::class.java]
            as ViewModelFactory<PelvatiaViewModel, PelvatiaState>).create(PelvatiaState())
        val uploaded = component.userCacheProvider.get().contactsUploaded

        val on = Answer().also { viewModel.dispatch(PelvatiaViewModel.UpdateUploadContactStatus(true, it)) }
        await { on.settled }
        assertEquals(1, on.view)
        assertTrue(uploaded.value)
        assertTrue(fetch("settings/account.xml").view.toString().contains("Contacts uploaded"))

        val deleted = Answer().also { viewModel.dispatch(PelvatiaViewModel.DeleteUploadedContacts(it)) }
        await { deleted.settled }
        assertEquals(null, deleted.rejection)
        assertFalse(uploaded.value)
        assertTrue(fetch("settings/account.xml").view.toString().contains("Contacts not uploaded"))
    }

    private fun <T : Any> awaitValue(value: () -> T?): T {
        var found: T? = null
        await { value()?.also { found = it } != null }
        return found!!
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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
        fun stopServer() = server.stop()
    }
}
