package com.lanvitia.android.ui.onboarding

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.onboarding.NavigateToDirections
import app.onboarding.NavigateToVerification
import app.onboarding.ValidateNumberState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.stubs.server.StubApiServer
import errors.ErrorMessageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.ActionCollectPhoneNumberFragmentToValidateNumberFragment
import onboarding.ActionValidateNumberFragmentToCollectNameFragment
import onboarding.CollectNameState
import onboarding.CollectNumberState
import onboarding.SubmitNameAction
import onboarding.ValidateNumber
import androidx.work.WorkManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

/** Sign-up from the app's start: phone number, code, name, with the repo and recorder the app's component gives. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun BaseViewModel<*>.collected() = mutableListOf<BannerEvent>().also { events ->
        CoroutineScope(Dispatchers.Main).launch { this@collected.events.collect { events += it } }
        runBlocking { awaitState() }
    }

    /** The screens' trails schedule uploads; they are not this test's concern, and other tests count the queue. */
    @After
    fun dropScheduledUploads() {
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    @Test
    fun aNewNumberSignsUpAndSetsItsName() {
        val phone = CollectPhoneNumberViewModel(CollectNumberState(CollectNumberArgs()), ErrorMessageFactory(app), repo)
        val phoneEvents = phone.collected()
        phone.dispatch(ValidateNumber("+15550200"))
        val toCode = await { phoneEvents.filterIsInstance<NavigateToVerification>().firstOrNull() }.directions
        val args = (toCode as ActionCollectPhoneNumberFragmentToValidateNumberFragment).mavericksArg

        val code = ValidateNumberViewModel(ValidateNumberState(args), app, repo, component.actionTrailRecorderProvider.get(), ErrorMessageFactory(app))
        code.collected()
        code.dispatch(ValidateNumberViewModel.ValidateCode(server.sentCode("+15550200")!!))
        val toName = await { withState(code) { it.validateCodeStatus() } }.navigateToNext
        assertEquals(ActionValidateNumberFragmentToCollectNameFragment::class, toName::class)

        val name = CollectNameViewModel(CollectNameState(), ErrorMessageFactory(app), repo, component.actionTrailRecorderProvider.get())
        val nameEvents = name.collected()
        name.dispatch(SubmitNameAction("Bo", "Ng"))
        await { nameEvents.filterIsInstance<NavigateToDirections>().firstOrNull() }
        assertEquals("Bo Ng", component.userManagerProvider.get().userFlow.value?.name)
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
