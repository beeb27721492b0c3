package com.lanvitia.rooms.settings.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.stubs.server.StubApiServer
import event.SearchQueryChanged
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** A room's language picker (room setup and room settings) as the app's component builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RoomLanguageTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth("+15550300", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550300")!!, "+15550300")
        }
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

    @Test
    fun theServersLanguagesComeInAndTheSearchMatchesCodeNameOrNativeName() {
        @Suppress("UNCHECKED_CAST")
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[SelectLanguageViewModel::class.java]
            as ViewModelFactory<SelectLanguageViewModel, SelectLanguageViewState>).create(SelectLanguageViewState(SelectLanguageArgs("es")))
        await { withState(vm) { it.languages.takeIf { l -> l.isNotEmpty() } } }
        assertEquals("es", withState(vm) { it.selectedLanguageCode })
        vm.dispatch(SearchQueryChanged("deu"))
        assertEquals(listOf("de"), await { withState(vm) { s -> s.filteredLanguages.map { it.code }.takeIf { s.queryString == "deu" } } })
        vm.dispatch(SearchQueryChanged("FR"))
        assertEquals(listOf("fr"), await { withState(vm) { s -> s.filteredLanguages.map { it.code }.takeIf { s.queryString == "FR" } } })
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
