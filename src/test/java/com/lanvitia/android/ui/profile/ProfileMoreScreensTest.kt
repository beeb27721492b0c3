package com.lanvitia.android.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.findFragment
import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment
import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.ui.profile.settings.AccountFragment
import com.lanvitia.android.ui.profile.settings.SettingsFragment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.UserRequest
import com.lanvitia.android.shared.Experiment
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.rooms.creation.ui.CreateChannelContainerFragment
import com.lanvitia.rooms.creation.ui.RoomSetupFragment
import com.lanvitia.rooms.creation.ui.StartRoomFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.ui.hallway.feed.FeedListFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.backToTheMainTabs
import com.lanvitia.android.ui.main.model.MainTab
import com.google.android.material.tabs.TabLayout
import androidx.core.view.children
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

/** The half profile and the profile's other screens, reached by taps from the app's start (the hallway's people to follow, the profile tab, its lists, the settings gear), on the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileMoreScreensTest {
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
        // A user with no username is still onboarding: the app would send them back to its steps.
        repo.updateUsername("u" + phone.takeLast(4))
        component.userManagerProvider.get().userId!!
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private val server2 get() = AppComponent.createServerDataSource(component)

    private var launched = false

    /** The main tabs of the app launched as it starts (or gone back to from the screens opened over them). */
    private fun mainTabs(): MainTabFragment {
        if (!launched) {
            app.onCreate()
            launched = true
        } else {
            activity.backToTheMainTabs()
        }
        return shown(MainTabFragment::class.java).findFragment()
    }

    /** From the app's start: the main tabs' profile tab, the own profile. */
    private fun ownProfile(): View {
        val main = mainTabs()
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        return await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed }?.view }
    }

    /** Settings, from the own profile's gear. */
    private fun openSettings(): View {
        val own = ownProfile()
        await { own.findViewById<View>(R.id.settings)?.takeIf { it.isShown } }.performClick()
        return shown(SettingsFragment::class.java)
    }

    /** Another user's full profile by taps: the viewer follows them, then opens them from the own profile's following list, by the row showing [name]. */
    private fun openProfile(userId: Int, name: String): View {
        runBlocking { component.userRepo().followUser(userId, SourceLocation.PROFILE) }
        val own = ownProfile()
        await { own.findViewById<View>(R.id.num_following_container)?.takeIf { it.isShown && it.width > 0 } }.performClick()
        val list = shown(FollowListFragment::class.java)
        await { ArrayList<View>().also { list.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { (it as TextView).text.toString() == name } }
            .let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        return shown(ProfileFragment::class.java)
    }

    /**
     * From the app's start: [name]'s card among the hallway's people to follow (the newest first, so the user signed up
     * last) opens their half profile over the hallway's feed.
     */
    private fun openHalfProfile(name: String): View {
        server.setFeedSuggestions(true)
        val main = mainTabs()
        val feed = await { main.childFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.feed_list_fragment) as? FeedListFragment }?.takeIf { it.isResumed } }
        await { allViews(feed.requireView()).firstOrNull { (it as? TextView)?.text?.toString() == name } }
            .let { card -> generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        return await { halfProfile(feed)?.view }
    }

    private fun allViews(root: View): Sequence<View> = sequenceOf(root) + ((root as? android.view.ViewGroup)?.children?.flatMap { allViews(it) } ?: emptySequence())

    /** The viewer's own half profile: they start an open room from the hallway's button, and tap their own tile in its grid. */
    private fun ownHalfProfile(name: String): View {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        mainTabs()
        await { activity.findViewById<View>(R.id.start_room)?.takeIf { it.isShown } }.performClick()
        val creation = await { activity.supportFragmentManager.fragments.filterIsInstance<CreateChannelContainerFragment>().firstOrNull() }
        fun <F : Fragment> step(type: Class<F>) = creation.childFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.fragments.filterIsInstance(type).firstOrNull() }
        val options = await { step(StartRoomFragment::class.java)?.view }
        await { allViews(options).firstOrNull { (it as? TextView)?.text?.toString() == "Open" } }.let { it.parent as View }.performClick()
        await { step(RoomSetupFragment::class.java)?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }?.view?.findViewById<EditText>(R.id.input) }.setText("Mine")
        await { creation.dialog?.findViewById<View>(R.id.button)?.takeIf { it.isShown } }.performClick()
        val room = await { activity.supportFragmentManager.fragments.filterIsInstance<ChannelContainerFragment>().firstOrNull() }
        val grid = await { room.childFragmentManager.fragments.filterIsInstance<ChannelFragment>().firstOrNull()?.view }.findViewById<RecyclerView>(R.id.channel_user_list)
        await { (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == name } }.performClick()
        return await { room.childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>().firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<HalfProfileFragment>()?.firstOrNull()?.view }
    }

    private fun halfProfile(screen: Fragment) = screen.childFragmentManager.fragments.filterIsInstance<HalfProfileContainerFragment>()
        .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<HalfProfileFragment>()?.firstOrNull()

    /** Picks [title] in the popup menu that is showing. */
    private fun pickMenuItem(title: String) {
        val list = await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { findList(it) } }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aHalfProfileShowsTheUserAndFollowsFromIt() {
        val ana = signIn("+15550501", "Ana Lima")
        signIn("+15550502", "Ben")
        val sheet = openHalfProfile("Ana Lima")

        assertEquals("Ana Lima", await { sheet.text(R.id.name)?.takeIf { it.isNotEmpty() } })
        val follow = await { sheet.findViewById<View>(R.id.follow_button)?.takeIf { it.isShown } }
        assertEquals("Follow", follow.findViewById<TextView>(R.id.button).text.toString())
        follow.performClick()
        await { follow.findViewById<TextView>(R.id.button).text.toString().takeIf { it == "Following" } }
        assertEquals(true, runBlocking { server2.getProfile(UserRequest(userId = ana)).getOrThrow().userProfile.isFollowedByMe })
        // the bell, once she is followed, sets how often to be told when she speaks (ShowNotifyOptionsLambda)
        val bell = await { sheet.findViewById<View>(R.id.notify_options)?.takeIf { it.isShown } }
        bell.performClick()
        tapText(await { sheet.findFragment<HalfProfileFragment>().childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.takeIf { it.isResumed }?.dialog?.window?.decorView }, "Always")
        await { bell.isActivated.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // the options' sheet closes after a row's tap
        // the followers count opens her followers (FollowersClickListener), where the new follower stands
        sheet.findViewById<View>(R.id.num_followers_container).performClick()
        assertEquals("Ben", await { shown(FollowListFragment::class.java).findViewById<TextView>(R.id.name)?.text?.toString() })
        // his own sheet's following count opens whom he follows (FragmentViewClickListener)
        val own = ownHalfProfile("Ben")
        await { own.findViewById<View>(R.id.num_following_container)?.takeIf { it.hasOnClickListeners() } }.performClick()
        assertEquals("Ana Lima", await { shown(FollowListFragment::class.java).findViewById<TextView>(R.id.name)?.text?.toString()?.takeIf { it != "Ben" } })
    }

    @Test
    fun aHalfProfileShowsWhomTheViewerFollowsAmongItsFollowersAndOpensThem() {
        val ana = signIn("+15550503", "Ana")
        val cy = signIn("+15550504", "Cy")
        runBlocking { component.userRepo().followUser(ana, SourceLocation.PROFILE) }
        signIn("+15550505", "Ben")
        runBlocking { component.userRepo().followUser(cy, SourceLocation.PROFILE) }
        // Ana's sheet shows Cy, whom Ben follows, among her followers, below the header; the row opens them (the mutual follows)
        val sheet = openHalfProfile("Ana")
        val list = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profile)
        await { list.adapter?.itemCount?.takeIf { it > 1 } }
        list.scrollToPosition(1)
        tapText(sheet, "Followed by Cy")
        assertEquals("Cy", await { shown(FollowListFragment::class.java).findViewById<TextView>(R.id.name)?.text?.toString() })
    }

    @Test
    fun aWaveIsSentFromAHalfProfileAndCancelled() {
        val ana = signIn("+15550521", "Ana")
        val ben = signIn("+15550522", "Ben")
        val wave = await { openHalfProfile("Ana").findViewById<TextView>(R.id.send_wave)?.takeIf { it.isShown } }
        wave.performClick()
        await { server.wavedAt(ben).takeIf { it == setOf(ana) } }
        await { wave.text.toString().takeIf { it == "Waved" } }.let { wave.performClick() }
        // the cancel goes through CancelWaveRequest
        await { server.wavedAt(ben).takeIf { it.isEmpty() } }
        await { wave.text.toString().takeIf { it == "Wave" } }
    }

    @Test
    fun theProfileMenuBlocksAndThenUnblocksTheUser() {
        val ana = signIn("+15550511", "Ana")
        signIn("+15550512", "Ben")
        val sheet = openHalfProfile("Ana")
        val menu = await { sheet.findViewById<View>(R.id.menu)?.takeIf { it.isShown } }
        await { sheet.findViewById<View>(R.id.follow_button)?.takeIf { it.isShown } }.performClick()
        val follow = sheet.findViewById<View>(R.id.follow_button).findViewById<TextView>(R.id.button)
        await { follow.text.toString().takeIf { it == "Following" } }

        menu.performClick()
        pickMenuItem("Block")
        // each asks first (showBlockConfirmationDialog, showUnblockConfirmationDialog)
        val blockDialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        blockDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { runBlocking { server2.getBlockedUsers(1).getOrThrow().users }.takeIf { it.isNotEmpty() } }
        await { sheet.findViewById<View>(R.id.send_wave).takeIf { !it.isShown } }
        await { follow.text.toString().takeIf { it == "Follow" } } // the block ended the follow

        menu.performClick()
        pickMenuItem("Unblock")
        await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it !== blockDialog } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { runBlocking { server2.getBlockedUsers(1).getOrThrow().users }.takeIf { it.isEmpty() } }
    }

    @Test
    fun theOwnHalfProfileEditsTheBioAsksTwitterSignInAndOpensTheNameAndUsernameEditors() {
        val ben = signIn("+15550523", "Ben")
        val own = ownHalfProfile("Ben")
        tapText(own, "Add a bio")
        val bio = await { own.findFragment<HalfProfileFragment>().childFragmentManager.fragments.filterIsInstance<EditBioFragment>().firstOrNull()?.view }
        bio.findViewById<EditText>(R.id.bio).setText("Plays chess")
        bio.findViewById<View>(R.id.done).performClick()
        await { own.text(R.id.bio)?.takeIf { it.startsWith("Plays chess") } }
        assertEquals("Plays chess", runBlocking { server2.getProfile(UserRequest(userId = ben)).getOrThrow().userProfile.bio })
        // Add Twitter asks Twitter's sign-in for its screen, which the stand-in hasn't, so it says so
        tapText(own, "Add Twitter")
        val message = "Twitter could not be connected. Please try again."
        await { WindowInspector.getGlobalWindowViews().firstOrNull { view -> ArrayList<View>().also { view.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
        // the name asks first, as on the full profile; never mind leaves the sheet
        own.findViewById<View>(R.id.name).performClick()
        val warning = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Add my creator alias", warning.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        warning.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // the username opens its editor on the main navigation
        own.findViewById<View>(R.id.username).performClick()
        assertEquals("@u0523", shown(EditUsernameFragment::class.java).findViewById<EditText>(R.id.username).text.toString())
    }

    @Test
    fun theFullProfileMenuBlocksAndUnblocksOnceEachIsConfirmed() {
        val ana = signIn("+15550621", "Ana")
        signIn("+15550622", "Ben")
        val profile = openProfile(ana, "Ana")
        val menu = await { profile.findViewById<View>(R.id.menu)?.takeIf { it.isShown } }
        // "Blocked" shows only once the user is blocked (the header enables it then; disabled, it is blank)
        val blocked = await { profile.findViewById<TextView>(R.id.blocked_indicator)?.takeIf { it.isShown } }
        assertEquals(0, android.graphics.Color.alpha(blocked.currentTextColor))
        menu.performClick()
        val items = await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { findList(it) } }.adapter
        assertEquals(false, (0 until items.count).any { items.getItem(it).toString() == "Remove from room" }) // in no room
        pickMenuItem("Block")
        val blockDialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        blockDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { com.airbnb.mvrx.withState(profile.findFragment<ProfileFragment>().viewModel) { it.isBlocked }.takeIf { it } }
        // the block ended the viewer's follow
        await { profile.findViewById<View>(R.id.follow_button).findViewById<TextView>(R.id.button).text.toString().takeIf { it == "Follow" } }
        await { profile.findViewById<TextView>(R.id.blocked_indicator).takeIf { android.graphics.Color.alpha(it.currentTextColor) > 0 } }

        menu.performClick()
        pickMenuItem("Unblock")
        await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it !== blockDialog } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { runBlocking { server2.getBlockedUsers(1).getOrThrow().users }.takeIf { it.isEmpty() } }
    }

    @Test
    fun theProfileMenuSharesTheUser() {
        signIn("+15550525", "Ana Lima")
        signIn("+15550526", "Ben")
        val sheet = openHalfProfile("Ana Lima")
        await { sheet.findViewById<View>(R.id.menu)?.takeIf { it.isShown } }.performClick()
        pickMenuItem("Share profile")
        val chooser = await { shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals(true, shared?.startsWith("Ana Lima (@"))
    }

    @Test
    fun theProtectedProfileSwitchAsksFirstThenTurnsFollowRequestsOn() {
        val dee = signIn("+15550531", "Dee")
        openSettings().findViewById<View>(R.id.account_root).performClick()
        val switch = await { shown(AccountFragment::class.java).findViewById<CompoundButton>(R.id.protected_profile_switch)?.takeIf { it.isShown } }
        switch.performClick()
        assertEquals(false, switch.isChecked)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { switch.isChecked.takeIf { it } }
        assertEquals(true, runBlocking { server2.getProfile(UserRequest(userId = dee)).getOrThrow().userProfile.followRequestsEnabled })
    }

    @Test
    fun theAccountScreenSyncsContactsThenRemovesThemOnceConfirmed() {
        val cal = signIn("+15550581", "Cal")
        server.setExperiment(cal, Experiment.SplitContactSyncToggle.key, "enabled")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS) // else me's refresh turns the upload off
        openSettings().findViewById<View>(R.id.account_root).performClick()
        val account = shown(AccountFragment::class.java)
        await { account.findViewById<CompoundButton>(R.id.sync_contacts_switch)?.takeIf { it.isShown && it.isEnabled } }.performClick()
        await { server.contactsUploaded(cal).takeIf { it } }
        await { account.findViewById<View>(R.id.remove_all_contacts)?.takeIf { it.isShown } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val message = "Your contacts were removed"
        await { WindowInspector.getGlobalWindowViews().firstOrNull { view -> ArrayList<View>().also { view.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
        assertEquals(false, server.contactsUploaded(cal))
    }

    @Test
    fun theAccountScreensSyncSwitchTurnsTheContactUploadOffAgain() {
        val eve = signIn("+15550582", "Eve")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        openSettings().findViewById<View>(R.id.account_root).performClick()
        val switch = await { shown(AccountFragment::class.java).findViewById<CompoundButton>(R.id.sync_contacts_switch)?.takeIf { it.isShown && it.isEnabled } }
        switch.performClick()
        await { switch.isChecked.takeIf { it && server.contactsUploaded(eve) } }
        switch.performClick()
        await { (!switch.isChecked).takeIf { it && !server.contactsUploaded(eve) } }
    }

    @Test
    fun aProtectedProfilesOwnerAcceptsAFollowRequestInTheFollowersList() {
        val dee = signIn("+15550591", "Dee")
        server.call(dee, "enable_follower_requests", com.google.gson.JsonObject())
        val ben = signIn("+15550592", "Ben")
        runBlocking { component.userRepo().followUser(dee, SourceLocation.PROFILE) }
        signIn("+15550591", "Dee")
        val own = ownProfile()
        await { own.findViewById<View>(R.id.num_followers_container)?.takeIf { it.isShown } }.performClick()

        val list = shown(FollowListFragment::class.java)
        assertEquals("Ben", await { list.findViewById<TextView>(R.id.name)?.text?.toString() })
        await { list.findViewById<TextView>(R.id.accept_request)?.takeIf { it.isShown && it.text.isNotEmpty() } }.performClick()
        await { server.call(ben, "get_following", com.google.gson.JsonObject()).getAsJsonArray("users").takeIf { it.size() == 1 } }
    }

    /** Opens the own profile (the profile tab) and taps the name, once the profile has loaded: the name warning shows. */
    private fun nameWarning(): AlertDialog {
        // The name shows from the cached user first; the warning and the editor read the loaded profile.
        val profile = ownProfile()
        await { profile.findViewById<View>(R.id.name)?.takeIf { it.isShown && it.hasOnClickListeners() && com.airbnb.mvrx.withState(profile.findFragment<ProfileFragment>().viewModel) { s -> s.userProfile != null } } }
            .also { shadowOf(Looper.getMainLooper()).idle() }.performClick()
        return await { ShadowDialog.getLatestDialog() as? AlertDialog }
    }

    @Test
    fun theOwnNameIsChangedFromTheProfileOnceConfirmed() {
        val ana = signIn("+15550541", "Ana Lima")
        nameWarning().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // correct my legal name

        val editor = shown(EditNameFragment::class.java)
        await { editor.findViewById<EditText>(R.id.first_name).text.toString().takeIf { it == "Ana" } }
        editor.findViewById<EditText>(R.id.first_name).setText("Anna")
        editor.findViewById<View>(R.id.next_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shown(MainTabFragment::class.java) // back on the profile tab
        await { runBlocking { server2.getProfile(UserRequest(userId = ana)).getOrThrow().userProfile.name }.takeIf { it == "Anna Lima" } }
        val profile = ownProfile()
        await { profile.text(R.id.name)?.takeIf { it == "Anna Lima" } } // the profile reloads as it shows again
    }

    @Test
    fun theOwnUsernameIsChangedFromTheProfile() {
        val ana = signIn("+15550561", "Ana")
        runBlocking { repo.updateUsername("ana_l") }
        // The username is edited once the loaded profile says it may be (canEditUsername).
        val profile = ownProfile()
        await { profile.findViewById<View>(R.id.username)?.takeIf { it.isShown && it.hasOnClickListeners() && com.airbnb.mvrx.withState(profile.findFragment<ProfileFragment>().viewModel) { s -> s.userProfile != null } } }
            .also { shadowOf(Looper.getMainLooper()).idle() }.performClick()

        val editor = shown(EditUsernameFragment::class.java)
        assertEquals("@ana_l", editor.findViewById<EditText>(R.id.username).text.toString())
        editor.findViewById<EditText>(R.id.username).setText("@ana_lima")
        editor.findViewById<View>(R.id.next_button).performClick()
        // it asks first (AdaptUsernameDialogLambda), naming the new username
        val confirm = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(app.getString(R.string.your_username_will_be, "ana_lima"), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shown(MainTabFragment::class.java) // back on the profile tab
        assertEquals("ana_lima", runBlocking { server2.getProfile(UserRequest(userId = ana)).getOrThrow().userProfile.username })
        val shownAgain = ownProfile()
        await { shownAgain.text(R.id.username)?.takeIf { it == "@ana_lima" } }
    }

    @Test
    fun aCreatorAliasIsAddedPastTheNameWarningOnceConfirmed() {
        val ana = signIn("+15550571", "Ana")
        val warning = nameWarning()
        assertEquals("Add my creator alias", warning.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val editor = shown(EditAliasFragment::class.java)
        editor.findViewById<EditText>(R.id.alias).setText("Ana Sings")
        await { editor.findViewById<View>(R.id.next_button).takeIf { it.isShown } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { runBlocking { server2.getProfile(UserRequest(userId = ana)).getOrThrow().userProfile.displayName } }
            .let { assertEquals("Ana Sings", it) }
        // Back on the profile tab, the reloaded profile's warning offers to remove the alias.
        val reloaded = ownProfile().findFragment<ProfileFragment>().viewModel
        await { withState(reloaded) { it.userProfile?.displayName } }
        assertEquals("Remove creator alias", nameWarning().getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
    }

    @Test
    fun aSetCreatorAliasIsRemovedPastTheNameWarningAndItsConfirmation() {
        val ana = signIn("+15550601", "Ana")
        runBlocking { component.userRepo().updateDisplayName("Ana Sings") }
        val warning = nameWarning()
        assertEquals("Remove creator alias", warning.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The removal asks once more ("This can't be undone").
        await { (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it !== warning } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { runBlocking { server2.getProfile(UserRequest(userId = ana)).getOrThrow().userProfile }.takeIf { it.displayName == null } }
    }

    /** The view of the screen the activity's navigation shows, once it is a [type]. */
    private fun <T : Fragment> shown(type: Class<T>): View = await {
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) }?.view
    }

    /** The link in the chooser the app last started (the report screens' rows open theirs so). */
    private fun chosenLink(): String? = await { shadowOf(activity).nextStartedActivity }
        .takeIf { it.action == Intent.ACTION_CHOOSER }?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.dataString

    /** The link the app last opened in a viewer. */
    private fun viewedLink(): String? = await { shadowOf(activity).nextStartedActivity }.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /** The step of the report sheet opened over [halfProfile] that shows, once it is a [type]. */
    private fun <T : Fragment> reportStep(halfProfile: Fragment, type: Class<T>): View = await {
        halfProfile.childFragmentManager.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { type.isInstance(it) }?.view
    }

    /** Taps the row showing [text] under [root], once there is one. */
    private fun tapText(root: View, text: String) = await {
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
    }.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()

    @Test
    fun aUserIsReportedFromTheProfileMenuThroughTheIncidentSteps() {
        val ana = signIn("+15550551", "Ana")
        signIn("+15550552", "Ben")
        val sheet = openHalfProfile("Ana")
        await { sheet.findViewById<View>(R.id.menu)?.takeIf { it.isShown } }.performClick()
        pickMenuItem("Report")

        val halfProfile = sheet.findFragment<HalfProfileFragment>()
        tapText(reportStep(halfProfile, ReportIncidentSelectCategoryFragment::class.java), "Harassment")
        tapText(reportStep(halfProfile, ReportIncidentSelectSubCategoryFragment::class.java), "Threats")
        val details = reportStep(halfProfile, ReportIncidentAddDetailsFragment::class.java)
        details.findViewById<EditText>(R.id.add_details).setText("Said he would hurt me")
        details.findViewById<View>(R.id.attach_image).performClick() // the picked image is previewed and sent with the report
        val image = android.net.Uri.fromFile(java.io.File.createTempFile("threat", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) })
        shadowOf(activity).receiveResult(await { shadowOf(activity).nextStartedActivityForResult }.intent, android.app.Activity.RESULT_OK, Intent().setData(image))
        await { details.findViewById<View>(R.id.screenshot_container).takeIf { it.visibility == View.VISIBLE } }
        // the preview shows before the picked image reaches the view model's state, which the submit reads
        await { withState(details.findFragment<ReportIncidentAddDetailsFragment>().viewModel) { it.details.reportImageUri } }
        details.findViewById<View>(R.id.submit).performClick()
        reportStep(halfProfile, ReportIncidentThanksFragment::class.java)

        val incident = server.incidents().single { it.get("reported_user_id").asInt == ana }
        assertEquals(listOf("Threats", "$ana", "Said he would hurt me", "user_profile", "BwgJ"),
            listOf("category", "reported_user_id", "description", "target", "_file").map { incident.get(it).asString })
    }

    @Test
    fun anotherUsersFullProfileMenuReportsThemThroughTheReportScreenAndSteps() {
        val ana = signIn("+15550611", "Ana")
        signIn("+15550612", "Ben")
        await { openProfile(ana, "Ana").findViewById<View>(R.id.menu)?.takeIf { it.isShown } }.performClick()
        pickMenuItem("Report")

        val report = shown(ReportProfileFragment::class.java)
        assertEquals("Ana", report.text(R.id.name))
        report.findViewById<View>(R.id.report_community_guidelines).performClick()
        assertEquals(app.getString(R.string.clubhouse_guidelines), chosenLink())
        report.findViewById<View>(R.id.report_get_help).performClick()
        assertEquals(app.getString(R.string.clubhouse_contact), viewedLink())
        report.findViewById<View>(R.id.report_profile).performClick()
        tapText(shown(ReportIncidentSelectCategoryFragment::class.java), "Harassment")
        tapText(shown(ReportIncidentSelectSubCategoryFragment::class.java), "Threats")
        val details = shown(ReportIncidentAddDetailsFragment::class.java)
        details.findViewById<EditText>(R.id.add_details).setText("Sells things in every room")
        await { details.findViewById<View>(R.id.submit).takeIf { it.getGlobalVisibleRect(android.graphics.Rect()) } }.performClick() // on screen
        val thanks = shown(ReportIncidentThanksFragment::class.java)
        thanks.findViewById<View>(R.id.report_get_help).performClick()
        assertEquals(app.getString(R.string.clubhouse_contact), chosenLink())
        thanks.findViewById<View>(R.id.report_community_guidelines).performClick()
        assertEquals(app.getString(R.string.clubhouse_guidelines), viewedLink())
        thanks.findViewById<View>(R.id.close).performClick()
        shown(ProfileFragment::class.java)
        assertEquals("Sells things in every room", server.incidents().single { it.get("reported_user_id").asInt == ana }.get("description").asString)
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
