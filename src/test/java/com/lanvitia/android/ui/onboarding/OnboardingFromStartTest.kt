package com.lanvitia.android.ui.onboarding

import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.view.inspector.WindowInspector
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import com.lanvitia.navigation.ui.NavigationViewModel
import com.hbb20.CountryCodePicker
import com.lanvitia.app.R
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.onboarding.CollectAgeViewState
import app.onboarding.NavigateToDirections
import app.onboarding.NavigateToVerification
import app.onboarding.ValidateNumberState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.stubs.server.StubApiServer
import app.di.ViewModelFactoryComponent
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import viewmodel.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onboarding.ActionCollectPhoneNumberFragmentToValidateNumberFragment
import onboarding.ActionValidateNumberFragmentToCollectNameFragment
import onboarding.CollectNameState
import onboarding.CollectUsernameState
import onboarding.GoToNextStep
import onboarding.UpdateUsername
import onboarding.CollectNumberState
import onboarding.SubmitNameAction
import onboarding.ValidateNumber
import org.junit.AfterClass
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/** Sign-up from the app's start: phone number, code, name, username and age, with the view models the app's component builds. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFromStartTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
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

    /** A screen's view model as the app's view-model component builds it. */
    @Suppress("UNCHECKED_CAST")
    private fun <VM : MavericksViewModel<S>, S : MavericksState> viewModel(type: Class<VM>, state: S) =
        (ViewModelFactoryComponent(component).createViewModelProviderMap()[type] as ViewModelFactory<VM, S>).create(state)

    private fun BaseViewModel<*>.collected() = mutableListOf<BannerEvent>().also { events ->
        CoroutineScope(Dispatchers.Main).launch { this@collected.events.collect { events += it } }
        runBlocking { awaitState() }
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    /** The view of the screen the activity's navigation shows, once it is a [type]. */
    private fun <T : Fragment> shown(type: Class<T>): View = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) }?.view
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun signUpRunsFromTheWelcomeScreenThroughTheNumberCodeNameAndUsernameScreensToTheAgeScreen() {
        // The number screen's country is the phone's (its SIM's here), so a local number goes out with its code.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
        shown(WelcomeFragment::class.java).findViewById<View>(R.id.welcome_button).performClick()
        val number = shown(CollectPhoneNumberFragment::class.java).run {
            // The terms message's links open the terms and the privacy policy.
            val legal = findViewById<TextView>(R.id.terms_privacy_message).text as Spanned
            val opened = legal.getSpans(0, legal.length, ClickableSpan::class.java).map { it.onClick(this); shadowOf(activity).nextStartedActivity.dataString }
            assertEquals(listOf(R.string.clubhouse_terms_of_service, R.string.clubhouse_privacy_policy).map(app::getString), opened)
            type(R.id.phone_number, "9876543210")
            findViewById<View>(R.id.next_button).performClick()
            findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus
        }
        assertEquals("+449876543210", number)
        shown(ValidateNumberFragment::class.java).run {
            // A code shorter than the server's num_digits can't be sent; a whole one is sent as it is typed.
            type(R.id.code, "12")
            assertEquals(false, findViewById<View>(R.id.next_button).isEnabled)
            type(R.id.code, await { server.sentCode(number) })
        }
        shown(CollectNameFragment::class.java).run {
            type(R.id.first_name, "Cy")
            type(R.id.last_name, "Ng")
            findViewById<View>(R.id.next_button).performClick()
        }
        var picked = ""
        shown(CollectUsernameWithSuggestionsFragment::class.java).run {
            val first = await { findViewById<TextView>(R.id.default_suggestion).text.toString().takeIf { it.length > 1 } }
            findViewById<View>(R.id.change_username_button).performClick()
            val suggestions = await { findViewById<TextView>(R.id.suggestions).takeIf { it.isShown }?.text as? Spanned }
            val spans = suggestions.getSpans(0, suggestions.length, ClickableSpan::class.java)
            assertEquals(first, "@" + suggestions.subSequence(suggestions.getSpanStart(spans[0]), suggestions.getSpanEnd(spans[0])))
            spans[1].onClick(this)
            picked = suggestions.subSequence(suggestions.getSpanStart(spans[1]), suggestions.getSpanEnd(spans[1])).toString()
            await { findViewById<TextView>(R.id.username).text.toString().takeIf { it == "@$picked" } }
            findViewById<View>(R.id.next_button).performClick()
        }
        // The stub asks for the age at sign-up (auth_flags), so the age screen follows the username.
        shown(CollectAgeFragment::class.java)
        val user = component.userManagerProvider.get().userFlow.value
        assertEquals("Cy Ng" to picked, user?.name to user?.username)
    }

    @Test
    fun aNumberTheServerHasVerifiedGoesStraightToTheUsernameScreenWhoseNameIsClaimed() {
        shown(WelcomeFragment::class.java).findViewById<View>(R.id.welcome_button).performClick()
        shown(CollectPhoneNumberFragment::class.java).run {
            type(R.id.phone_number, "9876543211")
            // Signed in as the number's owner, the caller's number is verified already.
            signIn(findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus)
            findViewById<View>(R.id.next_button).performClick()
        }
        val suggested = shown(CollectUsernameFragment::class.java).run {
            val suggested = await { findViewById<EditText>(R.id.username).text.toString().takeIf { it.length > 1 } }
            findViewById<View>(R.id.next_button).performClick()
            suggested
        }
        shown(CollectAgeFragment::class.java)
        assertEquals(suggested, "@" + component.userManagerProvider.get().userFlow.value?.username)
    }

    /**
     * A link opened while signed out that goes to onboarding (one to a screen: a room's link opens its room at once) is
     * kept through the sign-in of an account's owner and opens over the main tabs.
     */
    @Test
    fun aLinkOpenedWhileSignedOutOpensOnceTheAccountsOwnerHasSignedIn() {
        shown(WelcomeFragment::class.java)
        activity.navigationViewModel.dispatch(NavigationViewModel.DeeplinkEffect(Uri.parse("lanvitia://settings")))
        await { repo.deeplinkUri }
        shown(WelcomeFragment::class.java).findViewById<View>(R.id.login).performClick()
        val number = shown(CollectPhoneNumberFragment::class.java).run {
            type(R.id.phone_number, "9876543213")
            val number = findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus
            account(number, "returning")
            findViewById<View>(R.id.next_button).performClick()
            number
        }
        shown(ValidateNumberFragment::class.java).type(R.id.code, await { server.sentCode(number) })
        shown(SettingsFragment::class.java)
    }

    /** An account for [phone] named by [username], made as another phone would make it; gives its id. */
    private fun account(phone: String, username: String): Int {
        server.call(null, "start_phone_number_auth", JsonObject().apply { addProperty("phone_number", phone) })
        val id = server.call(null, "complete_phone_number_auth", JsonObject().apply {
            addProperty("phone_number", phone)
            addProperty("verification_code", server.sentCode(phone))
        }).getAsJsonObject("user_profile").get("user_id").asInt
        server.call(id, "update_name", JsonObject().apply { addProperty("name", username.replaceFirstChar { it.uppercase() }) })
        server.call(id, "update_username", JsonObject().apply { addProperty("username", username) })
        return id
    }

    /** Waits until a window (the screen or a banner) shows [message]. */
    private fun awaitText(message: String) =
        await { WindowInspector.getGlobalWindowViews().firstOrNull { view -> ArrayList<View>().also { view.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }

    @Test
    fun afterTheLastWrongCodeLostAccessStartsRecoveringTheNumbersAccount() {
        shown(WelcomeFragment::class.java).findViewById<View>(R.id.welcome_button).performClick()
        val number = shown(CollectPhoneNumberFragment::class.java).run {
            type(R.id.phone_number, "9876543219")
            val number = findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus
            // The number already has an account, made as another phone would make it.
            server.call(null, "start_phone_number_auth", JsonObject().apply { addProperty("phone_number", number) })
            server.call(null, "complete_phone_number_auth", JsonObject().apply {
                addProperty("phone_number", number)
                addProperty("verification_code", server.sentCode(number))
            })
            findViewById<View>(R.id.next_button).performClick()
            number
        }
        val screen = shown(ValidateNumberFragment::class.java)
        val wrong = if (await { server.sentCode(number) } == "0000") "0001" else "0000"
        val lostAccess = screen.findViewById<View>(R.id.lost_access)
        for (left in 2 downTo 0) {
            assertEquals(false, lostAccess.isShown)
            screen.type(R.id.code, wrong)
            awaitText(app.getString(R.string.wrong_code_tries_left, left))
        }
        assertEquals(true to false, lostAccess.isShown to screen.findViewById<View>(R.id.next_button).isEnabled)
        lostAccess.performClick()
        awaitText(app.getString(R.string.lost_access_started))
    }

    @Test
    fun aNewNumberSignsUpAndSetsItsName() {
        val phone = viewModel(CollectPhoneNumberViewModel::class.java, CollectNumberState(CollectNumberArgs()))
        val phoneEvents = phone.collected()
        phone.dispatch(ValidateNumber("+15550200"))
        val toCode = await { phoneEvents.filterIsInstance<NavigateToVerification>().firstOrNull() }.directions
        val args = (toCode as ActionCollectPhoneNumberFragmentToValidateNumberFragment).mavericksArg

        val code = viewModel(ValidateNumberViewModel::class.java, ValidateNumberState(args))
        code.collected()
        code.dispatch(ValidateNumberViewModel.ValidateCode(server.sentCode("+15550200")!!))
        val toName = await { withState(code) { it.validateCodeStatus() } }.navigateToNext
        assertEquals(ActionValidateNumberFragmentToCollectNameFragment::class, toName::class)

        val name = viewModel(CollectNameViewModel::class.java, CollectNameState())
        val nameEvents = name.collected()
        name.dispatch(SubmitNameAction("Bo", "Ng"))
        await { nameEvents.filterIsInstance<NavigateToDirections>().firstOrNull() }
        assertEquals("Bo Ng", component.userManagerProvider.get().userFlow.value?.name)
    }

    @Test
    fun anAgeUnderTheServersMinimumStaysOnTheScreenAndAnAcceptedOneGoesToThePhotoStep() {
        runBlocking {
            repo.startPhoneNumberAuth("+15550201", false)
            repo.completePhoneNumberAuth(server.sentCode("+15550201")!!, "+15550201")
        }
        val age = viewModel(CollectAgeViewModel::class.java, CollectAgeViewState())
        val events = age.collected()
        age.dispatch(CollectAgeViewModel.InputChanged("12"))
        age.dispatch(CollectAgeViewModel.ConfirmClicked)
        assertEquals("You must be at least 13 to use this app.", await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
        age.dispatch(CollectAgeViewModel.InputChanged("30"))
        age.dispatch(CollectAgeViewModel.ConfirmClicked)
        await { events.firstOrNull { it == CollectAgeViewModel.NavigateToAlternateStep } }
        assertEquals(false, withState(age) { it.isLoading })
    }

    @Test
    fun theAgeScreenShowsTheServersRefusalOfAnAgeUnderItsMinimum() {
        activity.signUpToTheAge(server, "9876543212", "Di", "Ro")
        activity.enterAge("12")
        val message = "You must be at least 13 to use this app."
        awaitText(message)
        assertEquals(true, shown(CollectAgeFragment::class.java).findViewById<View>(R.id.age_input).isEnabled)
    }

    private fun signIn(phone: String) = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
    }

    @Test
    fun aTakenUsernameIsRefusedWithAFreeOneOfferedFirstAndAFreeOneIsClaimed() {
        signIn("+15550202")
        runBlocking { repo.updateUsername("bong") }
        signIn("+15550203")
        val username = viewModel(CollectUsernameViewModel::class.java, CollectUsernameState(CollectUsernameArgs("Bo", "Ng")))
        val events = username.collected()
        assertEquals(listOf("bo", "bo_ng", "bo1"), await { withState(username) { it.suggestions.ifEmpty { null } } })
        username.dispatch(UpdateUsername("bongbongbongbong"))
        assertEquals("Usernames can be at most 15 characters.", await { events.filterIsInstance<ErrorMessage>().firstOrNull() }.message)
        username.dispatch(UpdateUsername("bong"))
        assertEquals("That username is taken.", await { events.filterIsInstance<ErrorMessage>().getOrNull(1) }.message)
        assertEquals(listOf("bong1", "bo", "bo_ng"), await { withState(username) { s -> s.suggestions.takeIf { it.first() != "bo" } } })
        username.dispatch(UpdateUsername("bo"))
        await { events.firstOrNull { it == GoToNextStep } }
        assertEquals("bo", component.userManagerProvider.get().userFlow.value?.username)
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
