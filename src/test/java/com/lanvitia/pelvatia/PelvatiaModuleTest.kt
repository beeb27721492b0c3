package com.lanvitia.pelvatia

import android.os.Looper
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
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory
import java.time.Duration

/**
 * Job 120, the server-driven screens: their script runs in React Native's renderer, which this host can't load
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
