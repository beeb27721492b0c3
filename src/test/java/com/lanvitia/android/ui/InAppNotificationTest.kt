package com.lanvitia.android.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.lanvitia.android.ClubhouseApplication
import jb.NotificationPayload
import app.clubhouse.ui.EmptyMarker
import app.di.ViewModelFactoryComponent
import app.experiments.Environment
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import viewmodel.ViewModelFactory
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A notification received while the app is open shows as a banner over the activity. */
@RunWith(RobolectricTestRunner::class)
class InAppNotificationTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun post(payload: NotificationPayload) {
        (app.generatedComponent() as AppComponent).inAppNotificationCoordinatorProvider.get().post(payload)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWaveNotificationShowsAsABannerWithItsButtonsAndNotNowDismissesIt() {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView

        post(NotificationPayload.InitiateWave("Alex", "waved at you", 3, "alex"))
        assertEquals(listOf("Alex: waved at you", "Wave back", "Not now"), texts(decor).takeLast(3))

        val notNow = ArrayList<View>().also { decor.findViewsWithText(it, "Not now", View.FIND_VIEWS_WITH_TEXT) }.single()
        notNow.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the banner slides away
        assertEquals(false, "Not now" in texts(decor))

        // Without a title the banner shows the bare message.
        post(NotificationPayload.InitiateWave(" ", "Sam waved", 4, "sam"))
        assertEquals("Sam waved", texts(decor).takeLast(3).first())
    }

    @Test
    fun wavingBackFromTheBannerSendsAWaveToTheSender() = runBlocking<Unit> {
        val component = app.generatedComponent() as AppComponent
        val onboarding = component.onboardingRepoProvider.get()
        val (sender, token) = listOf("+15550701", "+15550700").map { phone ->
            onboarding.startPhoneNumberAuth(phone, false)
            onboarding.completePhoneNumberAuth(server.sentCode(phone)!!, phone).let { it.user!!.id to it.authToken!! }
        }.let { it[0].first to it[1].second }
        @Suppress("UNCHECKED_CAST")
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[InAppNotificationsViewModel::class.java]
            as ViewModelFactory<InAppNotificationsViewModel, EmptyMarker>).create(EmptyMarker())
        vm.dispatch(InAppNotificationsViewModel.PositiveButtonClicked(NotificationPayload.InitiateWave("Alex", "waved", sender, "alex")))
        val sentOnServer = Request.Builder().url(server.url() + "get_sent_waves").header("Authorization", "Token $token").build()
        withTimeout(60_000) {
            while (OkHttpClient().newCall(sentOnServer).execute().use { it.body!!.string() }.let { !it.contains("$sender") }) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
