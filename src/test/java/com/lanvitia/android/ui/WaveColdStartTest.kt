package com.lanvitia.android.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.stubs.server.StubApiServer
import com.lanvitia.wave.data.models.local.AcceptedWave
import kotlinx.coroutines.runBlocking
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
import wavecall.AcceptedWaveCallNavigator

/** Join on an accepted wave's ringing call while the app isn't running opens the wave's room on launch. */
@RunWith(RobolectricTestRunner::class)
class WaveColdStartTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun signIn(phone: String, name: String): Pair<Int, String> = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val token = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).authToken!!
        repo.setName(name)
        component.userManagerProvider.get().userId!! to token
    }

    @Test
    fun joinFromTheRingingCallOnAColdStartOpensTheWavesRoom() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val (friend, token) = signIn("+15551700", "Cole Caller")
        val (me, _) = signIn("+15551701", "Wes Waver")
        runBlocking { component.waveRepo().sendWave(UserInStatus(friend, "Cole Caller"), SourceLocation.PROFILE) }
        await { server.wavedAt(me).takeIf { friend in it } }
        val body = JsonObject().apply { addProperty("from_user_profile_id", me) }
        val room = OkHttpClient().newCall(Request.Builder().url(server.url() + "accept_wave").header("Authorization", "Token $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()) }
        val channel = room.asJsonObject["channel"].asString
        val join = AcceptedWaveCallNavigator(app).getAcceptPendingIntent(AcceptedWave(1, channel, null))
        Robolectric.buildActivity(ClubhouseActivity::class.java, shadowOf(join).savedIntent).setup()
        await { component.channelRepo().channelState.value?.takeIf { it.channelId == channel } }
        await { server.pubSub().presentIn(channel).takeIf { it.isNotEmpty() } }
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
