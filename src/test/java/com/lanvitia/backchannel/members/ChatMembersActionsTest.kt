package com.lanvitia.backchannel.members

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.google.gson.JsonObject
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.BackchannelChatFragment
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A group chat's members, from the chat opened in the inbox of the hallway's chats button. */
@RunWith(RobolectricTestRunner::class)
class ChatMembersActionsTest {
    private val component = ApplicationProvider.getApplicationContext<ClubhouseApplication>().generatedComponent() as AppComponent

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val onboarding = component.onboardingRepoProvider.get()
        onboarding.startPhoneNumberAuth(phone, false)
        val auth = onboarding.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        OkHttpClient().newCall(Request.Builder().url(server.url() + "update_name").header("Authorization", "Token ${auth.authToken}")
            .post(JsonObject().apply { addProperty("name", name) }.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        auth.user!!.id
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun View.shown(text: String): TextView? = shown { it.text.toString() == text }

    private fun View.shown(match: (TextView) -> Boolean): TextView? = when {
        this is TextView && isShown && match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(match) }
        else -> null
    }

    private fun chatFragments(fm: FragmentManager): List<BackchannelChatFragment> =
        fm.fragments.filterIsInstance<BackchannelChatFragment>() + fm.fragments.flatMap { chatFragments(it.childFragmentManager) }

    /** The view showing [text] in an open dialog (the sheets are dialogs). */
    private fun inDialog(text: String): TextView? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.window?.decorView?.shown(text) }

    @Test
    fun theChatsTitleOpensItsMembersWhereSomeoneIsAdded() {
        val friend = signIn("+15550981", "Fern")
        val other = signIn("+15550982", "Otto")
        val newcomer = signIn("+15550983", "Nell")
        val me = signIn("+15550980", "Mia")
        val repo = component.backchannelRepo()
        val chat = runBlocking { repo.findOrCreateChat(listOf(me, friend, other), SourceLocation.BACKCHANNEL) }
        // named, the user's launch goes past the onboarding to the hallway, whose chats button opens the inbox and its chat
        runBlocking { component.onboardingRepoProvider.get().run { setName("Mia"); updateUsername("mia0980") } }
        ApplicationProvider.getApplicationContext<ClubhouseApplication>().onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { activity.findViewById<View>(R.id.backchannel)?.takeIf { it.isShown } }.performClick()
        (await { activity.window.decorView.shown { it.id == R.id.conversation_title && "Fern" in it.text } }.parent as View).performClick()
        // the chat's own title: the hallway under the sheet has views of the same id
        await { chatFragments(activity.supportFragmentManager).firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.title) }?.takeIf { it.isShown } }.performClick()
        await { inDialog("Mia") }
        (await { inDialog("Add people") }.parent.parent as View).performClick() // the row (ChatAddMemberView) around its label
        val nell = await { inDialog("Nell") }
        // The search over who can be added spans the sheet (its placeholder layout had left it 20px wide).
        check(nell.rootView.findViewById<View>(R.id.search).width > nell.rootView.width / 2)
        (nell.parent as View).performClick()
        val members = await { runBlocking { repo.chat(chat.id).first() }.memberIds.takeIf { newcomer in it } }
        assertEquals(setOf(me, friend, other, newcomer), members.toSet())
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
