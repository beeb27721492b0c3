package com.lanvitia.android.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.setup.ProfileSetupFragment
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inspector.WindowInspector
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.lanvitia.android.ui.explore.TopicsByCategoryFragment
import com.lanvitia.android.ui.profile.settings.LanguagesFragment
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import org.robolectric.annotation.Config
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URL

/** More of the profile's screens, reached by taps from the app's start (the profile tab, its following list's rows), on the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileExtrasTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val repo = component.onboardingRepoProvider.get()
    private val server2 get() = AppComponent.createServerDataSource(component)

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

    /** The screen the activity's navigation shows, once it is a [type]. */
    private fun <T : Fragment> shown(type: Class<T>): T = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) && it.view != null }?.let(type::cast)
    }

    /** From the app's start: the main tabs' profile tab, the own profile. */
    private fun ownProfile(): View {
        app.onCreate()
        val main = shown(MainTabFragment::class.java)
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        return await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
    }

    /** Another user's profile by taps: the viewer follows them, then opens them from the own profile's following list, by the row showing [name]. */
    private fun openProfile(userId: Int, name: String): View {
        runBlocking { component.userRepo().followUser(userId, SourceLocation.PROFILE) }
        val own = ownProfile()
        await { own.findViewById<View>(R.id.num_following_container)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        val list = shown(FollowListFragment::class.java).requireView()
        await { ArrayList<View>().also { list.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text.toString() == name } }
            .let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        return shown(ProfileFragment::class.java).requireView()
    }

    @Test
    fun theOwnPhotoIsChangedFromTheProfile() {
        val ana = signIn("+15550601", "Ana")
        val own = ownProfile()
        await { own.findViewById<View>(R.id.avatar)?.takeIf { it.isShown && it.hasOnClickListeners() } }.performClick()

        val editor = shown(EditPhotoFragment::class.java)
        editor.requireView().findViewById<View>(R.id.add_photo_button).performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The picked photo, as the cropper hands it on.
        val bytes = byteArrayOf(-1, -40, -1, -32, 0, 16, 74, 70, 73, 70)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(bytes) }
        editor.onUriReceived(Uri.fromFile(photo))
        await { withState(editor.viewModel) { it.localPhotoUri } }
        editor.requireView().findViewById<View>(R.id.done).performClick()

        shown(MainTabFragment::class.java) // back on the profile tab
        val url = runBlocking { server2.getProfile(UserRequest(userId = ana)).getOrThrow().userProfile.photoUrl }
        assertArrayEquals(bytes, URL(url).readBytes())
        assertEquals(url, component.userManagerProvider.get().userFlow.value?.photoUrl)
    }

    @Test
    fun anotherUsersPhotoOpensLargeFromTheirProfileAndCloses() {
        val ana = signIn("+15550613", "Ana")
        runBlocking { repo.uploadPhoto(byteArrayOf(-1, -40, -1, -32, 0, 16).toRequestBody("image/jpeg".toMediaType())) }
        signIn("+15550614", "Ben")
        val profile = openProfile(ana, "Ana")
        val avatar = await { profile.findViewById<View>(R.id.avatar)?.takeIf { it.isShown } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        // The photo opens once the profile, with its photo's address, has loaded; a tap before that does nothing.
        val photo = await { host.childFragmentManager.fragments.filterIsInstance<ProfilePhotoFragment>().firstOrNull()?.view ?: null.also { avatar.performClick() } }
        // The large photo has a size once laid out (a wrap_content avatar with no image is 0x0).
        await { photo.findViewById<View>(R.id.avatar).takeIf { it.isShown && it.width > 0 } }
        photo.findViewById<View>(R.id.close).performClick()
        await { host.childFragmentManager.fragments.none { it is ProfilePhotoFragment }.takeIf { it } }
    }

    @Test
    fun anEmailIsVerifiedFromTheOwnProfile() {
        val ana = signIn("+15550611", "Ana")
        val own = ownProfile()
        await { own.findViewById<View>(R.id.verify_email)?.takeIf { it.isShown } }.performClick()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.findViewById<EditText>(R.id.text)!!.setText("ana@example.com")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("ana@example.com", await { server.email(ana) })
        // The stub counts the address as verified; the profile tab shows so once it is back from another screen.
        own.findViewById<View>(R.id.settings).performClick()
        shown(SettingsFragment::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        val main = shown(MainTabFragment::class.java)
        await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view?.findViewById<View>(R.id.verify_email)?.takeIf { it.visibility == View.GONE } }
    }

    /** The clickable row under [root] that shows [text], once there is one. */
    private fun row(root: View, text: String): View = await {
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    }.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }

    @Test
    fun theFinishSetupChecklistVerifiesAnEmailClearsAStepAndOpensTheTopics() {
        val ana = signIn("+15550621", "Ana")
        val own = ownProfile()
        await { own.findViewById<View>(R.id.finish_setup)?.takeIf { it.isShown } }.performClick()
        val checklist = shown(ProfileSetupFragment::class.java)

        row(checklist.requireView(), "Verify your email").performClick()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.findViewById<EditText>(R.id.text)!!.setText("ana@example.com")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("ana@example.com", await { server.email(ana) })
        await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it !== prompt && it.isShowing } }

        row(checklist.requireView(), "Follow people").performLongClick()
        val sheet = await { checklist.childFragmentManager.fragments.firstOrNull { it is ActionSheetFragment } as ActionSheetFragment? }
        sheet.config!!.actions.first { it.title == "Clear from list" }.onClick(sheet)
        await { runBlocking { server2.getProfileSetupActions(null).getOrThrow() }.actions.takeIf { actions -> actions.count { !it.completed } == 6 } }

        row(checklist.requireView(), "Follow topics").performClick()
        shown(TopicsByCategoryFragment::class.java)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theChecklistsLanguagesStepOpensTheLanguagesAndIsDoneOnceOneIsPicked() {
        val ana = signIn("+15550622", "Ana")
        val own = ownProfile()
        await { own.findViewById<View>(R.id.finish_setup)?.takeIf { it.isShown } }.performClick()
        row(shown(ProfileSetupFragment::class.java).requireView(), "Pick your languages").performClick()

        val languages = shown(LanguagesFragment::class.java).requireView()
        row(languages, "Spanish").performClick()
        await { server.call(ana, "get_language_preferences", JsonObject()).getAsJsonArray("language_preferences").map { it.asJsonObject }
            .filter { it.get("selected").asBoolean }.map { it.get("code").asString }.takeIf { it == listOf("es") } }
        languages.findViewById<View>(R.id.back).performClick()
        // Back on the checklist, the step stands among the completed ones, and a banner confirms the pick.
        await { row(shown(ProfileSetupFragment::class.java).requireView(), "Pick your languages").findViewById<View>(R.id.checked) }
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { ArrayList<View>().also { list -> it.findViewsWithText(list, "Languages saved", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } } }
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
