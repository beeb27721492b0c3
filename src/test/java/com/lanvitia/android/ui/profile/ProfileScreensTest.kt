package com.lanvitia.android.ui.profile

import android.os.Looper
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.backToTheMainTabs
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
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

/** Profile screens reached by taps from the app's start (the profile tab, its counts' lists and their rows, the settings gear), on the stub server. */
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
        repo.updateUsername("u" + phone.takeLast(4)) // named, the launch goes past the onboarding to the main tabs
        component.userManagerProvider.get().userId!!
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    /** The view of the screen the activity's navigation shows, once it is a [type]. */
    private fun <T : Fragment> shown(type: Class<T>): View = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) }?.view
    }

    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private var launched = false

    /** From the app's start (or back from the screens opened over the main tabs): the main tabs' profile tab, the own profile. */
    private fun ownProfile(): View {
        if (!launched) {
            app.onCreate()
            launched = true
        } else {
            activity.backToTheMainTabs()
        }
        val main = shown(MainTabFragment::class.java).findFragment<MainTabFragment>()
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        return await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
    }

    /** [name]'s profile, from the own profile's [count] (following or followers) and its list's row showing [name]; [beforeTap] runs once the row shows. */
    private fun profileFromList(count: Int, name: String, beforeTap: () -> Unit = {}): View {
        val own = ownProfile()
        await { own.findViewById<View>(count)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        val list = shown(FollowListFragment::class.java)
        val row = await { ArrayList<View>().also { list.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text.toString() == name } }
        beforeTap()
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return shown(ProfileFragment::class.java)
    }

    /** Another user's profile, reached by taps: the viewer follows them, then opens them from whom the own profile follows. */
    private fun openProfile(userId: Int, name: String): View {
        runBlocking { component.userRepo().followUser(userId, SourceLocation.PROFILE) }
        return profileFromList(R.id.num_following_container, name)
    }

    /** [userId] follows [otherId] on the server (the session stays the viewer's). */
    private fun follows(userId: Int, otherId: Int) = server.call(userId, "follow", JsonObject().apply { addProperty("user_id", otherId) })

    @Test
    fun aProfileShowsTheUsersNameCountsAndFollowButtonAndFollowsFromIt() {
        val ana = signIn("+15550401", "Ana Lima")
        runBlocking { component.userRepo().updateBio("Plays chess") }
        val ben = signIn("+15550402", "Ben")
        follows(ana, ben) // Ben, who doesn't follow her, finds her among his followers
        val profile = profileFromList(R.id.num_followers_container, "Ana Lima")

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
        val profile = openProfile(ana, "Ana")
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
        val profile = openProfile(ana, "Ana")
        val wave = await { profile.findViewById<TextView>(R.id.send_wave)?.takeIf { it.isShown } }
        wave.performClick()
        await { wave.text.toString().takeIf { it == "Waved" } }
        // Tapped again at once: the server takes the wave, then its cancel (which leaves a missed wave in their chat),
        // and the wave's reply, whenever it comes, leaves the button on Wave.
        wave.performClick()
        await { wave.text.toString().takeIf { it == "Wave" } }
        val chats = JsonObject().apply { addProperty("location", "chats") }
        await { server.call(ben, "get_chats", chats).toString().takeIf { "Ben waved" in it } }
        assertEquals(emptySet<Int>(), server.wavedAt(ben))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Wave", wave.text.toString())
    }

    @Test
    fun theMessageButtonOpensANewChatWithTheUser() {
        val ana = signIn("+15550481", "Ana Mesa")
        signIn("+15550482", "Ben")
        val profile = openProfile(ana, "Ana Mesa")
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
        signIn("+15550471", "Ben")
        runBlocking { component.userRepo().followUser(ana, SourceLocation.PROFILE) }
        // Ana blocks Ben while he has her row in whom he follows (a block ends the follows both ways); her profile opens from it
        val profile = profileFromList(R.id.num_following_container, "Ana") { server.call(ana, "block", JsonObject().apply { addProperty("user_id", ben) }) }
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
        val profile = openProfile(ana, "Ana")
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
        // Ben's profile (from Ana's followers) shows Cy, whom Ana follows, among his followers; the row opens them (mutual follows)
        val bens = profileFromList(R.id.num_followers_container, "Ben")
        tapText({ bens }, "Followed by Cy")
        assertEquals("Cy", await { shown(FollowListFragment::class.java).findViewById<TextView>(R.id.name)?.text?.toString() })
        val profile = ownProfile()
        await { profile.findViewById<View>(R.id.num_followers_container)?.takeIf { it.isShown && it.width > 0 } }.performClick() // the count is what is tapped

        val list = shown(FollowListFragment::class.java)
        assertEquals("Ben", await { list.findViewById<TextView>(R.id.name)?.text?.toString() })
        list.findViewById<View>(R.id.remove_user_affordance).performClick()
        await { list.findViewById<View>(R.id.name)?.let { null } ?: Unit }
        // the row goes at once; the server has dropped the follower once the removal's call returns
        await { runBlocking { AppComponent.createServerDataSource(component).getFollowers(ana, 1, 50).getOrThrow().users }.takeIf { it.isEmpty() } }
    }

    @Test
    fun theOwnProfilesBioIsEditedOnItsSheetAndItsAddTwitterOpensTwitterSignIn() {
        val ana = signIn("+15550431", "Ana")
        val profile = ownProfile()
        tapText({ profile }, "Add a bio")
        assertEquals(false, profile.findViewById<View>(R.id.follow_button).isShown) // no follow button on one's own profile
        val screen = profile.findFragment<ProfileFragment>()
        val sheet = await { screen.childFragmentManager.fragments.filterIsInstance<EditBioFragment>().firstOrNull()?.view }
        sheet.findViewById<EditText>(R.id.bio).setText("Runs marathons")
        sheet.findViewById<View>(R.id.done).performClick()
        assertEquals("Runs marathons ", await { profile.text(R.id.bio)?.takeIf { it.startsWith("Runs") } })
        // Add Twitter asks Twitter's sign-in for its screen, which the stand-in hasn't, so it says so
        tapText({ profile }, "Add Twitter")
        val message = "Twitter could not be connected. Please try again."
        await { WindowInspector.getGlobalWindowViews().firstOrNull { view -> ArrayList<View>().also { view.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
    }

    @Test
    fun anAccountIsDeactivatedFromSettingsThroughTheAccountScreen() {
        signIn("+15550441", "Dee")
        val own = ownProfile()
        await { own.findViewById<View>(R.id.settings)?.takeIf { it.isShown } }.performClick() // the own profile's gear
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
