package com.lanvitia.android.ui.onboarding

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.AppComponent
import com.hbb20.CountryCodePicker
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment
import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import org.robolectric.Shadows.shadowOf

// The onboarding tests' way to their step: a new number signed up by the app's own taps in the launched activity, from its welcome screen.

private fun <T : Any> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

private fun <T : Fragment> ClubhouseActivity.step(type: Class<T>): View = await {
    supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
        ?.takeIf { type.isInstance(it) }?.view
}

/** Welcome, the number [digits], its code, the name [first] [last] and the suggested username, up to the age screen; gives the user's id. */
internal fun ClubhouseActivity.signUpToTheAge(server: StubApiServer, digits: String, first: String, last: String): Int {
    step(WelcomeFragment::class.java).findViewById<View>(R.id.welcome_button).performClick()
    val number = step(CollectPhoneNumberFragment::class.java).run {
        findViewById<EditText>(R.id.phone_number).setText(digits)
        findViewById<View>(R.id.next_button).performClick()
        findViewById<CountryCodePicker>(R.id.country_code_picker).fullNumberWithPlus
    }
    step(ValidateNumberFragment::class.java).findViewById<EditText>(R.id.code).setText(await { server.sentCode(number) })
    step(CollectNameFragment::class.java).run {
        findViewById<EditText>(R.id.first_name).setText(first)
        findViewById<EditText>(R.id.last_name).setText(last)
        findViewById<View>(R.id.next_button).performClick()
    }
    step(CollectUsernameWithSuggestionsFragment::class.java).run {
        await { findViewById<TextView>(R.id.username).text.takeIf { it.length > 1 } }
        findViewById<View>(R.id.next_button).performClick()
    }
    step(CollectAgeFragment::class.java)
    return ((application as ClubhouseApplication).generatedComponent() as AppComponent).userManagerProvider.get().userFlow.value!!.id
}

/** Types [age] on the age screen and taps Next. */
internal fun ClubhouseActivity.enterAge(age: String) = step(CollectAgeFragment::class.java).run {
    findViewById<EditText>(R.id.age_input).setText(age)
    findViewById<View>(R.id.next_button).performClick()
}

/** Signs up to the age screen, gives an age of 30 and skips the photo, up to the contacts step; gives the user's id. */
internal fun ClubhouseActivity.signUpToTheContacts(server: StubApiServer, digits: String, first: String, last: String): Int {
    val me = signUpToTheAge(server, digits, first, last)
    enterAge("30")
    step(AddPhotoFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
    step(ContactsPermissionFragment::class.java)
    return me
}

/**
 * With notifications off on the phone, signs up to the contacts step; skipping the picks then allowing notifications
 * goes on to the welcome room, whose screen this gives.
 */
internal fun ClubhouseActivity.signUpToTheWelcomeRoom(server: StubApiServer, digits: String, first: String, last: String): View {
    shadowOf(getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    signUpToTheContacts(server, digits, first, last)
    step(ContactsPermissionFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
    step(OnboardingTopicsFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
    step(OnboardingClubsFragment::class.java).findViewById<View>(R.id.skip_button).performClick()
    step(FollowSuggestionsFragment::class.java).findViewById<View>(R.id.continue_button).performClick()
    shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    step(OnboardingNotificationsFragment::class.java).findViewById<View>(R.id.allow).performClick()
    return step(WelcomeRoomFragment::class.java)
}
