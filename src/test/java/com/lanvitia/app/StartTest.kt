package com.lanvitia.app

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvitia.android.ui.ClubhouseActivity
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.onboarding.WelcomeState
import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.onboarding.WelcomeViewModel
import onboarding.HandleDeferredDeepLink
import viewmodel.ViewModelFactory
import app.notifications.NotificationGroups
import app.user.CurrentUserStore
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.di.ApiModule
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.user.model.UserSelf
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prefs.UserPrefs
import usersession.SignedOutSession
import usersession.UserSession
import java.io.File

/** The app's start: the manifest's ClubhouseApplication. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()

    @Test
    fun applicationStartsSignedOutWithItsNotificationChannels() {
        assertEquals("Lanvitia", app.getString(R.string.app_name))
        assertEquals(SignedOutSession, app.sessionComponentHandler.session)
        val notifications = app.getSystemService(NotificationManager::class.java)
        for (group in NotificationGroups.run { listOf(ongoingRoom, direct, messages, updatesDefault, ongoingWaves, acceptedWavesV2) }) {
            assertNotNull(group.channelId, notifications.getNotificationChannel(group.channelId))
        }
    }

    @Test
    fun signedOutTheActivityOpensOnTheWelcomeScreen() {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = listOf(R.id.welcome_subtitle, R.id.welcome_button, R.id.login).map { activity.findViewById<TextView>(it) }
        assertEquals(listOf(R.string.welcome_subtitle, R.string.welcome_get_started, R.string.welcome_sign_in).map(app::getString), shown.map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), shown.map { it.visibility })
        // The start command's output: the first screen as a picture, and its texts.
        val screen = activity.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(texts(screen).joinToString("\n"))
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun userKeptInPrefsIsRestoredAsTheSessionAtStart() {
        // The sign-in code keeps the user in the auth preferences through its own store.
        val user = UserSelf(7, name = "Ada", accessCredential = AccessCredential(7, "token-7"))
        val prefs = app.getSharedPreferences("AUTH_PREF", Context.MODE_PRIVATE)
        CurrentUserStore(UserPrefs(prefs, ApiModule().provideJson(EmptySerializersModule()))).setCurrentUser(user)

        app.onCreate() // the next launch's start
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(UserSession(user), app.sessionComponentHandler.session)
    }

    @Test
    fun theWelcomeScreensViewModelComesFromTheAppsComponentsAndKeepsTheDeepLink() {
        val component = app.generatedComponent() as AppComponent
        @Suppress("UNCHECKED_CAST")
        val factory = ViewModelFactoryComponent(component).createViewModelProviderMap()[WelcomeViewModel::class.java]
            as ViewModelFactory<WelcomeViewModel, WelcomeState>
        val vm = factory.create(WelcomeState())
        vm.dispatch(HandleDeferredDeepLink("https://example.test/room/abc"))
        repeat(500) { if (withState(vm) { it.deeplinkUri } == null) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        assertEquals("https://example.test/room/abc", withState(vm) { it.deeplinkUri })
        assertEquals("https://example.test/room/abc", component.onboardingRepoProvider.get().deeplinkUri)
    }
}
