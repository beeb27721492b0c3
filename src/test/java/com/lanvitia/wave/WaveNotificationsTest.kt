package com.lanvitia.wave

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import com.lanvitia.wave.notifications.AcceptedWaveCallNotificationService
import com.lanvitia.wave.notifications.PersistentWaveNotificationService
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wave notifications from the launched activity: WaveCoordinator and its view model, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WaveNotificationsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val tokens = HashMap<Int, String>()

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val token = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).authToken!!
        repo.setName(name)
        component.userManagerProvider.get().userId!!.also { tokens[it] = token }
    }

    private fun post(asUser: Int, endpoint: String, vararg fields: Pair<String, Any>) {
        val body = JsonObject().apply { fields.forEach { (key, value) -> if (value is Int) addProperty(key, value) else addProperty(key, value.toString()) } }
        OkHttpClient().newCall(Request.Builder().url(server.url() + endpoint).header("Authorization", "Token ${tokens[asUser]}")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Waits, idling the main looper, until the app follows the user's own pubsub channel. */
    private fun connected() {
        runBlocking { component.userRepo().getMe() }
        val pubSub = component.userPubSubProvider.get()
        var connected = false
        pubSub.observeConnected().onEach { connected = it }.launchIn(CoroutineScope(Dispatchers.IO))
        await { connected.takeIf { it } }
    }

    /** The next started service of [type], as the app asked Android to start it. */
    private fun startedService(type: Class<*>): Intent = await {
        generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == type.name }
    }

    @Test
    fun aWaveReceivedInTheAppShowsItsBannerAndJoiningItOpensTheRoom() {
        val friend = signIn("+15550800", "Wanda Waver")
        val me = signIn("+15550801", "Rex Receiver")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        connected()
        post(friend, "send_wave", "to_user_profile_id" to me, "source" to "profile")
        val message = await {
            ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Wanda Waver waved at you", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        }
        (message.parent as View).findViewById<View>(R.id.positive_button).performClick()
        val room = await { component.channelRepo().channelState.value }
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        await { runBlocking { component.waveRepo().receivedWaves.first() }.takeIf { it.isEmpty() } }
    }

    @Test
    fun inTheBackgroundWhileWavingTheWaveShowsAndAnAcceptedWaveRings() {
        val friend = signIn("+15550810", "Nora Notified")
        val other = signIn("+15550811", "Otto Other")
        val me = signIn("+15550812", "Wes Waving")
        val controller = Robolectric.buildActivity(ClubhouseActivity::class.java).setup()
        connected()
        component.waveRepo().sendWave(UserInStatus(friend, "Nora Notified"), SourceLocation.PROFILE)
        component.waveRepo().sendWave(UserInStatus(other, "Otto Other"), SourceLocation.PROFILE)
        await { server.wavedAt(me).takeIf { it == setOf(friend, other) } }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val waving = Robolectric.buildService(PersistentWaveNotificationService::class.java, startedService(PersistentWaveNotificationService::class.java))
            .create().startCommand(0, 1).get()
        val shown = await { shadowOf(waving).lastForegroundNotification }
        assertEquals("👋 You waved at Nora Notified and Otto Other", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        post(friend, "accept_wave", "from_user_profile_id" to me, "source" to "in_app_toast")
        val ringing = Robolectric.buildService(AcceptedWaveCallNotificationService::class.java, startedService(AcceptedWaveCallNotificationService::class.java))
            .create().startCommand(0, 1).get()
        val call = await { shadowOf(ringing).lastForegroundNotification }
        // A call notification names the one who accepted.
        assertEquals("Nora Notified", call.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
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
