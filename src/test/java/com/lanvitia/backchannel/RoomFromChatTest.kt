package com.lanvitia.backchannel

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.BackchannelChatFragment
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starting a room from a direct message, in the chat opened from the hallway's chats button. */
@RunWith(RobolectricTestRunner::class)
class RoomFromChatTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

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

    private fun signIn(phone: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
    }

    private fun View.shown(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(text) }
        else -> null
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aRoomStartedFromAChatOpensAsASocialRoom() {
        val friend = signIn("+15550901")
        runBlocking { component.onboardingRepoProvider.get().setName("Fran Friend") }
        val me = signIn("+15550902")
        runBlocking { component.backchannelRepo().findOrCreateChat(listOf(me, friend), SourceLocation.BACKCHANNEL) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // named, the user's launch goes past the onboarding to the hallway, whose chats button opens the inbox and its chat
        runBlocking { component.onboardingRepoProvider.get().run { setName("Mo Me"); updateUsername("mome0902") } }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.backchannel)?.takeIf { it.isShown } }.performClick()
        (await { activity.window.decorView.shown("Fran Friend") }.parent as View).performClick()
        // the chat's own button: the hallway under the sheet has a start-room button of the same id
        await {
            all(activity.supportFragmentManager).filterIsInstance<BackchannelChatFragment>().firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.start_room) }?.takeIf { it.isShown }
        }.performClick()

        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        val channel = runBlocking { component.channelRepo().getChannel(room.tag!!) }
        assertTrue(channel.isSocialMode)
        assertEquals(listOf(me), channel.users.map { it.id })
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
