package com.lanvitia.android.ui.onboarding

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.experiments.Environment
import app.network.LogoutOnErrorInterceptor
import app.network.NetworkInterceptor
import app.onboarding.NavigateToVerification
import app.onboarding.NavigateToDirections
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import onboarding.ActionCollectNameToCollectUsernameWithSuggestions
import onboarding.ActionValidateNumberFragmentToCollectNameFragment
import app.onboarding.ValidateNumberState
import onboarding.CollectNameState
import onboarding.SubmitNameAction
import app.onboarding.WelcomeState
import app.user.CurrentUserStore
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.network.ClubhouseApi
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.data.safetynet.SafetyNetClient
import com.lanvitia.android.di.ApiModule
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.app.R
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse
import com.lanvitia.stubs.server.StubApiServer
import errors.ErrorMessageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.modules.EmptySerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import onboarding.ActionCollectPhoneNumberFragmentToValidateNumberFragment
import onboarding.CollectNumberState
import onboarding.HandleDeferredDeepLink
import onboarding.ValidateNumber
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import trails.ActionTrailUploader
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import viewmodel.BannerEvent
import viewmodel.ErrorMessage

/** The signed-out start: welcome deep link, phone number and code, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val server = StubApiServer.start().also {
        System.setProperty(Environment.API_URL_PROPERTY, it.url())
    }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val json = ApiModule().provideJson(EmptySerializersModule())
    private val userStore = CurrentUserStore(prefs.UserPrefs(context.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE), json))
    private val userManager = UserManager(userStore)
    private val retrofit = Environment().let { environment ->
        Retrofit.Builder()
            .baseUrl(environment.apiUrl)
            .callFactory(
                OkHttpClient.Builder()
                    .addNetworkInterceptor(NetworkInterceptor(userStore, DeviceSharedPreferences(context.getSharedPreferences("DEVICE_PREF", Context.MODE_PRIVATE), context), environment))
                    .addInterceptor(LogoutOnErrorInterceptor(userManager, environment))
                    .build()
            )
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }
    private val repo = OnboardingRepo(
        ServerDataSource(retrofit.create(ClubhouseApi::class.java), userManager, retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOf())),
        userManager,
        SafetyNetClient(),
    )

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Environment.API_URL_PROPERTY)
    }

    /** Runs the main looper until [value] gives an answer; network replies come in between. */
    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun phoneNumberScreen(events: MutableList<BannerEvent>) =
        CollectPhoneNumberViewModel(CollectNumberState(CollectNumberArgs()), ErrorMessageFactory(context), repo).also { vm ->
            CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
        }

    @Test
    fun aDeferredDeepLinkIsKeptForAfterSignIn() {
        val vm = WelcomeViewModel(WelcomeState(), repo)
        vm.dispatch(HandleDeferredDeepLink("https://example.test/room/abc"))
        await { withState(vm) { it.deeplinkUri } }
        assertEquals("https://example.test/room/abc", repo.deeplinkUri)
    }

    @Test
    fun aPhoneNumberGetsACodeAndGoesToCodeEntry() {
        val events = mutableListOf<BannerEvent>()
        val vm = phoneNumberScreen(events)
        vm.dispatch(ValidateNumber("+15550100"))
        val directions = await { events.filterIsInstance<NavigateToVerification>().firstOrNull() }.directions
        assertEquals("+15550100", (directions as ActionCollectPhoneNumberFragmentToValidateNumberFragment).mavericksArg.phoneNumber)
        assertNotNull(server.sentCode("+15550100"))
        assertEquals(false, withState(vm) { it.isLoading })
    }

    @Test
    fun aNumberTheServerRefusesShowsItsMessage() {
        val events = mutableListOf<BannerEvent>()
        phoneNumberScreen(events).dispatch(ValidateNumber("12"))
        assertEquals("Please enter a valid phone number.", await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
    }

    @Test
    fun tooManyCodeRequestsStayOnTheScreenWithTheRateLimitMessage() {
        runBlocking { repeat(5) { repo.startPhoneNumberAuth("+15550102", false) } }
        val events = mutableListOf<BannerEvent>()
        phoneNumberScreen(events).dispatch(ValidateNumber("+15550102"))
        assertEquals(context.getString(R.string.rate_limit_error), await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
        assertEquals(emptyList<NavigateToVerification>(), events.filterIsInstance<NavigateToVerification>())
    }

    @Test
    fun onlyTheRightCodeSignsIn() = runBlocking {
        repo.startPhoneNumberAuth("+15550101", false)
        val code = server.sentCode("+15550101")!!
        assertEquals(false, repo.completePhoneNumberAuth(if (code == "0000") "0001" else "0000", "+15550101").success)
        assertEquals(null, userManager.userFlow.value)
        assertEquals(true, repo.completePhoneNumberAuth(code, "+15550101").success)
        assertNotNull(userStore.getCurrentUser())
    }

    private fun codeScreen(phoneNumber: String, events: MutableList<BannerEvent>) =
        ValidateNumberViewModel(ValidateNumberState(ValidateNumberArgs(phoneNumber)), context, repo, ActionTrailRecorder(trails), ErrorMessageFactory(context)).also { vm ->
            CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
            runBlocking { vm.awaitState() } // the view model reads its number from the state before taking a code
        }

    @Test
    fun theCodeScreenSignsANewUserInAndGoesToTheNameScreen() {
        runBlocking { repo.startPhoneNumberAuth("+15550104", false) }
        val vm = codeScreen("+15550104", mutableListOf())
        vm.dispatch(ValidateNumberViewModel.ValidateCode(server.sentCode("+15550104")!!))
        val status = await { withState(vm) { it.validateCodeStatus() } }
        assertEquals(true, status.isOnboarding)
        assertEquals(ActionValidateNumberFragmentToCollectNameFragment::class, status.navigateToNext::class)
        assertNotNull(userStore.getCurrentUser())
    }

    @Test
    fun wrongCodesCountDownToTheLimitAndResendAndLostAccessHaveTheirRules() {
        runBlocking { repo.startPhoneNumberAuth("+15550105", false) }
        val events = mutableListOf<BannerEvent>()
        val vm = codeScreen("+15550105", events)
        val wrong = if (server.sentCode("+15550105") == "0000") "0001" else "0000"
        vm.dispatch(ValidateNumberViewModel.ValidateCode(wrong))
        assertEquals(2, await { withState(vm) { it.validateCodeStatus() } }.numberOfAttemptsRemaining)
        vm.dispatch(ValidateNumberViewModel.ResendCodeEvent)
        await { withState(vm) { it.resendTooSoon.takeIf { soon -> soon } } } // within 15 s of the first send
        runBlocking { repeat(2) { repo.completePhoneNumberAuth(wrong, "+15550105") } }
        assertEquals(true, withState(codeScreen("+15550105", mutableListOf())) { it.attemptLimitExceeded })
        vm.dispatch(ValidateNumberViewModel.StartLostAccessEvent)
        assertEquals("No account uses that phone number.", await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
        assertEquals(false, withState(vm) { it.loading })
    }

    /** Trails are not this test's concern (ActionTrailWorkerTest follows them); this one drops them. */
    private val trails = object : ActionTrailUploader {
        override fun record(name: String, properties: Map<String, Any>) {}
        override suspend fun upload(token: String) {}
        override suspend fun uploadPendingTrails() {}
        override suspend fun uploadAppClosedTrail(properties: Map<String, Any>) {}
    }

    @Test
    fun theNameIsSavedThenTheUsernameScreenIsNext() {
        runBlocking {
            repo.startPhoneNumberAuth("+15550103", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550103")!!, "+15550103")
        }
        val events = mutableListOf<BannerEvent>()
        val vm = CollectNameViewModel(CollectNameState(), ErrorMessageFactory(context), repo, ActionTrailRecorder(trails))
        CoroutineScope(Dispatchers.Main).launch { vm.events.collect { events += it } }
        vm.dispatch(SubmitNameAction(" Ann ", "Lee "))
        val directions = await { events.filterIsInstance<NavigateToDirections>().firstOrNull() }.directions
        assertEquals(CollectUsernameArgs("Ann", "Lee"), (directions as ActionCollectNameToCollectUsernameWithSuggestions).collectUsernameArgs)
        assertEquals("Ann Lee", userManager.userFlow.value?.name)
    }
}
