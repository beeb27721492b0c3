package com.lanvitia.android.ui.profile

import android.os.Looper
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.util3.FragmentArgsUtils
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.profile.settings.AccountFragment
import com.lanvitia.android.ui.profile.settings.DeactivateFragment
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile screens in the app's activity, opened through its navigation graph, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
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

    /** Signs up [name] through the app's onboarding repo; the app's session is then this user's. */
    private fun signIn(phone: String, name: String): Int = runBlocking {
        repo.startPhoneNumberAuth(phone, false)
        repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone)
        repo.setName(name)
        component.userManagerProvider.get().userId!!
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    /** The view of the screen the activity's navigation shows, once it is a [type]. */
    private fun <T : Fragment> shown(type: Class<T>): View = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) }?.view
    }

    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private fun openProfile(userId: Int, isSelf: Boolean = false): View {
        activity.findNavController(R.id.main_nav_host)
            .navigate(R.id.profileFragment, FragmentArgsUtils.toBundle(ProfileArgs(userId, isSelf = isSelf, source = SourceLocation.PROFILE)))
        return shown(ProfileFragment::class.java)
    }

    @Test
    fun aProfileShowsTheUsersNameCountsAndFollowButtonAndFollowsFromIt() {
        val ana = signIn("+15550401", "Ana Lima")
        runBlocking { component.userRepo().updateBio("Plays chess") }
        signIn("+15550402", "Ben")
        val profile = openProfile(ana)

        assertEquals("Ana Lima", await { profile.text(R.id.name)?.takeIf { it.isNotEmpty() } })
        assertEquals("Plays chess ", profile.text(R.id.bio))
        assertEquals("0", profile.text(R.id.followers))
        val follow = profile.findViewById<View>(R.id.follow_button)
        assertEquals("Follow", follow.findViewById<TextView>(R.id.button).text.toString())

        follow.performClick()
        await { follow.findViewById<TextView>(R.id.button).text.toString().takeIf { it == "Following" } }
        val onServer = runBlocking {
            AppComponent.createServerDataSource(component).getProfile(UserRequest(userId = ana)).getOrThrow().userProfile
        }
        assertEquals(true, onServer.isFollowedByMe)
    }

    @Test
    fun aProfileSuggestsWhomItsUserFollowsAndASuggestionIsHidden() {
        val cy = signIn("+15550451", "Cy")
        val ana = signIn("+15550452", "Ana")
        runBlocking { component.userRepo().followUser(cy, SourceLocation.PROFILE) }
        signIn("+15550453", "Ben")
        val profile = openProfile(ana)
        await { profile.findViewById<View>(R.id.follow_suggestions_button)?.takeIf { it.isShown } }.performClick()

        val list = profile.findViewById<View>(R.id.follow_suggestions_list)
        assertEquals("Cy", await { list.findViewById<TextView>(R.id.name)?.text?.toString() })
        list.findViewById<View>(R.id.remove).performClick()
        await { list.findViewById<View>(R.id.name)?.let { null } ?: Unit }
        // The row goes at once; the server's answer follows.
        await { runBlocking { AppComponent.createServerDataSource(component).getSuggestedFollowsSimilar(UserRequest(ana)).getOrThrow() }?.users?.takeIf { it.isEmpty() } }
    }

    @Test
    fun aWaveIsSentFromAProfileAndCancelled() {
        val ana = signIn("+15550461", "Ana")
        val ben = signIn("+15550462", "Ben")
        val profile = openProfile(ana)
        val wave = await { profile.findViewById<TextView>(R.id.send_wave)?.takeIf { it.isShown } }
        wave.performClick()
        await { wave.text.toString().takeIf { it == "Waved" } }
        // The wave shows at once; the cancel waits for the server's wave, whose reply re-adds it.
        await { server.wavedAt(ben).takeIf { it == setOf(ana) } }

        wave.performClick()
        await { wave.text.toString().takeIf { it == "Wave" } }
        await { server.wavedAt(ben).takeIf { it.isEmpty() } }
    }

    @Test
    fun theMessageButtonOpensANewChatWithTheUser() {
        val ana = signIn("+15550481", "Ana Mesa")
        signIn("+15550482", "Ben")
        val profile = openProfile(ana)
        await { profile.findViewById<View>(R.id.send_message)?.takeIf { it.isShown } }.performClick()
        await { activity.findViewById<EditText>(R.id.composer)?.takeIf { it.isShown } }
        // The direct messages sheet, over the profile, starts the chat with Ana.
        await {
            ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Ana Mesa", View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull { view -> view.isShown && generateSequence(view) { it.parent as? View }.none { it === profile } }
        }
    }

    /** Taps the view showing [text] under [root] (or the row holding it), once there is one. */
    private fun tapText(root: () -> View?, text: String) = await {
        root()?.let { r -> ArrayList<View>().also { r.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
    }.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()

    @Test
    fun aRefusedFollowSaysWhyAndLeavesTheButtonOnFollow() {
        val ben = signIn("+15550471", "Ben")
        val ana = signIn("+15550472", "Ana")
        runBlocking { component.userRepo().blockUser(ben) }
        signIn("+15550471", "Ben")
        val profile = openProfile(ana)
        val follow = await { profile.findViewById<View>(R.id.follow_button)?.takeIf { it.isShown } }
        follow.performClick()
        val message = "You can't follow that user."
        await { WindowInspector.getGlobalWindowViews().firstOrNull { view -> ArrayList<View>().also { view.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
        assertEquals("Follow", follow.findViewById<TextView>(R.id.button).text.toString())
    }

    @Test
    fun theBellSetsHowOftenToBeToldWhenAFollowedUserSpeaks() {
        val ana = signIn("+15550411", "Ana")
        signIn("+15550412", "Ben")
        runBlocking { component.userRepo().followUser(ana, SourceLocation.PROFILE) }
        val profile = openProfile(ana)
        val bell = await { profile.findViewById<View>(R.id.notify_options)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(false, bell.isActivated)

        val screen = profile.findFragment<ProfileFragment>()
        // The bell's sheet opens once the profile has loaded; a tap before that does nothing.
        val sheet = await { screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() ?: null.also { bell.performClick() } }
        tapText({ sheet.dialog?.window?.decorView }, "Always")
        await { bell.isActivated.takeIf { it } }
    }

    @Test
    fun theFollowersCountOpensTheListWhereTheOwnerRemovesAFollower() {
        val ana = signIn("+15550421", "Ana")
        val ben = signIn("+15550422", "Ben")
        runBlocking { component.userRepo().followUser(ana, SourceLocation.PROFILE) }
        val cy = signIn("+15550423", "Cy")
        runBlocking { component.userRepo().followUser(ben, SourceLocation.PROFILE) }
        signIn("+15550421", "Ana")
        runBlocking { component.userRepo().followUser(cy, SourceLocation.PROFILE) }
        // Ben's profile shows Cy, whom Ana follows, among his followers; the row opens them (mutual follows)
        val bens = openProfile(ben)
        tapText({ bens }, "Followed by Cy")
        assertEquals("Cy", await { shown(FollowListFragment::class.java).findViewById<TextView>(R.id.name)?.text?.toString() })
        val profile = openProfile(ana)
        await { profile.findViewById<View>(R.id.num_followers_container)?.takeIf { it.isShown && it.width > 0 } }.performClick() // the count is what is tapped

        val list = shown(FollowListFragment::class.java)
        assertEquals("Ben", await { list.findViewById<TextView>(R.id.name)?.text?.toString() })
        list.findViewById<View>(R.id.remove_user_affordance).performClick()
        await { list.findViewById<View>(R.id.name)?.let { null } ?: Unit }
        // the row goes at once; the server has dropped the follower once the removal's call returns
        await { runBlocking { AppComponent.createServerDataSource(component).getFollowers(ana, 1, 50).getOrThrow().users }.takeIf { it.isEmpty() } }
    }

    @Test
    fun theOwnProfilesBioIsEditedOnItsSheet() {
        val ana = signIn("+15550431", "Ana")
        val profile = openProfile(ana, isSelf = true)
        tapText({ profile }, "Add a bio")
        assertEquals(false, profile.findViewById<View>(R.id.follow_button).isShown) // no follow button on one's own profile
        val screen = profile.findFragment<ProfileFragment>()
        val sheet = await { screen.childFragmentManager.fragments.filterIsInstance<EditBioFragment>().firstOrNull()?.view }
        sheet.findViewById<EditText>(R.id.bio).setText("Runs marathons")
        sheet.findViewById<View>(R.id.done).performClick()
        assertEquals("Runs marathons ", await { profile.text(R.id.bio)?.takeIf { it.startsWith("Runs") } })
    }

    @Test
    fun anAccountIsDeactivatedFromSettingsThroughTheAccountScreen() {
        signIn("+15550441", "Dee")
        activity.findNavController(R.id.main_nav_host).navigate(R.id.settingsFragment)
        shown(SettingsFragment::class.java).findViewById<View>(R.id.account_root).performClick()
        await { shown(AccountFragment::class.java).findViewById<View>(R.id.deactivate).takeIf { it.getGlobalVisibleRect(android.graphics.Rect()) } }.performClick() // on screen
        shown(DeactivateFragment::class.java).findViewById<View>(R.id.deactivate).performClick()
        await { (component.userManagerProvider.get().userFlow.value == null).takeIf { it } }
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
            System.setProperty(Environment.PUBSUB_ORIGIN_PROPERTY, server.pubSub().origin())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
            System.clearProperty(Environment.PUBSUB_ORIGIN_PROPERTY)
        }
    }
}
