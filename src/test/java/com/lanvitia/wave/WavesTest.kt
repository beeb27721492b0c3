package com.lanvitia.wave

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ViewModelFactoryComponent
import app.navigation.NavigateToChannel
import app.wave.AcceptWave
import app.wave.BuddyListState
import app.wave.SendWave
import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.hallway.buddyList.BuddyListViewModel
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.ViewModelFactory
import app.di.AppComponent
import app.experiments.Environment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.viewModel
import com.lanvitia.android.ui.ClubhouseActivity
import wavebar.WaveBarActive
import wavebar.WaveBarLoading

/** Waves as the app's component builds them, against the stub server and its pubsub service. */
@RunWith(RobolectricTestRunner::class)
class WavesTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent
    private var token = ""
    private var friendToken = ""
    private val friend = signIn("+15550501").also { friendToken = token }
    private val me = signIn("+15550500")
    private val myToken = token
    private val repo = component.waveRepo()

    private fun signIn(phone: String): Int = runBlocking {
        val onboarding = component.onboardingRepoProvider.get()
        onboarding.startPhoneNumberAuth(phone, false)
        onboarding.completePhoneNumberAuth(server.sentCode(phone)!!, phone).also { token = it.authToken!! }.user!!.id
    }

    private fun asFriend(endpoint: String, body: JsonObject) {
        OkHttpClient().newCall(Request.Builder().url(server.url() + endpoint).header("Authorization", "Token $friendToken")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** The waves the server holds as sent by me. */
    private fun sentOnServer() = OkHttpClient().newCall(Request.Builder().url(server.url() + "get_sent_waves")
        .header("Authorization", "Token $myToken").build()).execute().use { JsonParser.parseString(it.body!!.string()) }
        .asJsonObject.getAsJsonArray("waves")

    @Test
    fun waveAtAFriendSuspendAndResumeTheWaveThenCancelIt() = runBlocking<Unit> {
        repo.sendWave(UserInStatus(friend, "Friend"), SourceLocation.PROFILE)
        withTimeout(60_000) { repo.wavedAtUser(friend).first { it } }
        repo.fetchSentWaves()
        assertEquals(listOf(friend), repo.sentWaves.first().map { it.id })
        repo.suspendWaves()
        assertTrue(repo.sentWaves.first().isEmpty())
        repo.unsuspendWaves()
        assertEquals(listOf(friend), repo.sentWaves.first().map { it.id })
        repo.cancelWave(friend)
        withTimeout(60_000) { repo.wavedAtUser(friend).first { !it } }
        withTimeout(60_000) { while (sentOnServer().size() > 0) delay(20) }
    }

    @Test
    fun aFriendsWaveArrivesAndAcceptingItOpensARoom() = runBlocking<Unit> {
        component.userRepo().getMe()
        withTimeout(60_000) { component.userPubSubProvider.get().observeConnected().first { it } }
        val arriving = async(start = CoroutineStart.UNDISPATCHED) { repo.newReceivedWaves.first() }
        asFriend("send_wave", JsonObject().apply { addProperty("to_user_profile_id", me); addProperty("source", "profile") })
        val wave = withTimeout(60_000) { arriving.await() }
        assertEquals(friend, wave.fromUser.id)
        assertEquals(wave, repo.receivedWave(friend))
        val room = repo.acceptWave(friend, wave.waveId, SourceLocation.IN_APP_TOAST)
        assertTrue(room.channel.isNotEmpty())
        withTimeout(60_000) { repo.receivedWaves.first { it.isEmpty() } }
    }

    @Test
    fun theBuddyListWavesAtAFriendShowsTheirWaveAndAcceptingItJoinsTheRoom() = runBlocking<Unit> {
        component.userRepo().getMe()
        withTimeout(60_000) { component.userPubSubProvider.get().observeConnected().first { it } }
        @Suppress("UNCHECKED_CAST")
        val vm = (ViewModelFactoryComponent(component).createViewModelProviderMap()[BuddyListViewModel::class.java]
            as ViewModelFactory<BuddyListViewModel, BuddyListState>).create(BuddyListState())
        val events = mutableListOf<BannerEvent>()
        vm.viewModelScope.launch { vm.events.collect { events += it } }
        vm.dispatch(SendWave(UserInStatus(friend, "Friend")))
        asFriend("send_wave", JsonObject().apply { addProperty("to_user_profile_id", me); addProperty("source", "profile") })
        val wave = await { withState(vm) { s -> s.receivedWaves.singleOrNull()?.takeIf { s.sentWaves.any { it.id == friend } } } }
        assertEquals(friend, wave.fromUser.id)
        vm.dispatch(AcceptWave(wave))
        val join = await { events.filterIsInstance<NavigateToChannel>().firstOrNull() }
        assertTrue(join.channelId.isNotEmpty() && join.newlyCreated)
        val done = await { withState(vm) { s -> s.takeIf { it.receivedWaves.isEmpty() && !it.waveChannelLoading } } }
        assertTrue(done.receivedWaves.isEmpty())
    }

    @Test
    fun theActivitysWaveBarShowsTheWaveSentAtAFriendOnceRefreshed() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val bar: WaveBarViewModel by activity.viewModel()
        bar.dispatch(WaveBarActive)
        await { withState(bar) { it.isActive.takeIf { active -> active } } }
        runBlocking { component.userRepo().getMe() }
        repo.sendWave(UserInStatus(friend, "Friend"), SourceLocation.PROFILE)
        bar.dispatch(WaveBarLoading)
        val shown = await { withState(bar) { s -> s.takeIf { !it.isActive && it.sentWaves.isNotEmpty() } } }
        assertEquals(listOf(friend), shown.sentWaves.map { it.id })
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
