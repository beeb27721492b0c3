package com.lanvitia.wave

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waves from the launched activity: Join on an accepted wave's ringing call, and the wave banner's chat icon. */
@RunWith(RobolectricTestRunner::class)
class WaveCallAndChatTest {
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

    /** The app follows the user's own pubsub channel, where waves arrive. */
    private fun connected() = runBlocking {
        component.userRepo().getMe()
        withTimeout(60_000) { component.userPubSubProvider.get().observeConnected().first { it } }
    }

    private fun View.shown(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }

    @Test
    fun joinOnTheRingingCallOfAnAcceptedWaveOpensItsRoomAndStopsTheRinging() {
        val friend = signIn("+15550900", "Cora Caller")
        val other = signIn("+15550902", "Ozzy Other")
        val me = signIn("+15550901", "Will Waver")
        val controller = Robolectric.buildActivity(ClubhouseActivity::class.java).setup()
        connected()
        // still waving at another, so the accepted wave rings rather than opening its room at once
        component.waveRepo().sendWave(UserInStatus(friend, "Cora Caller"), SourceLocation.PROFILE)
        component.waveRepo().sendWave(UserInStatus(other, "Ozzy Other"), SourceLocation.PROFILE)
        await { server.wavedAt(me).takeIf { it == setOf(friend, other) } }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        post(friend, "accept_wave", "from_user_profile_id" to me, "source" to "in_app_toast")
        val started = await { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == AcceptedWaveCallNotificationService::class.java.name } }
        val ringing = Robolectric.buildService(AcceptedWaveCallNotificationService::class.java, started).create().startCommand(0, 1).get()
        val join = shadowOf(await { shadowOf(ringing).lastForegroundNotification }.contentIntent).savedIntent
        controller.newIntent(join).restart().resume()
        val room = await { component.channelRepo().channelState.value }
        await { server.pubSub().presentIn(room.channelId).takeIf { it.isNotEmpty() } }
        await { shadowOf(ringing).isStoppedBySelf.takeIf { it } }
    }

    @Test
    fun theWaveBannersChatIconOpensAChatWithTheWaver() {
        val friend = signIn("+15550910", "Dora Dm")
        val me = signIn("+15550911", "Ray Reader")
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        connected()
        post(friend, "send_wave", "to_user_profile_id" to me, "source" to "profile")
        val message = await { activity.window.decorView.shown("Dora Dm waved at you") }
        (message.parent as View).findViewById<View>(R.id.backchannel).performClick()
        await { activity.findViewById<EditText>(R.id.composer)?.takeIf { it.isShown } }
        await { (activity.window.decorView.shown("Dora Dm") as? TextView)?.takeIf { it.id != R.id.message } }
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
