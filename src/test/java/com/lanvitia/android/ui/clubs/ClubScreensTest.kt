package com.lanvitia.android.ui.clubs

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.club.ui.ActionClubFragmentToEditClubDescriptionDialog
import app.club.ui.ActionClubFragmentToEditClubRulesFragment
import app.di.AppComponent
import app.util3.FragmentArgsUtils
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.google.android.material.tabs.TabLayout
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.clubs.create.CreateClubFragment
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod
import com.lanvitia.android.ui.clubs.invites.GrowClubSource
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment
import com.lanvitia.android.ui.clubs.description.EditClubDescriptionArgs
import com.lanvitia.android.ui.clubs.description.EditClubDescriptionFragment
import com.lanvitia.android.ui.clubs.rules.EditClubRulesArgs
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment
import com.lanvitia.android.ui.main.MainTabFragment
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.app.R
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
import org.robolectric.shadows.ShadowDialog

/** The club screen, opened from an event's club in the launched app, on the stub server. */
@RunWith(RobolectricTestRunner::class)
// A tall screen lays out the whole club list: its rows sit under a header that grows as the club's parts load.
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class ClubScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun withText(root: View?, text: String) = root?.let { views(it).firstOrNull { v -> (v as? TextView)?.text?.toString() == text } }

    private fun signIn(phone: String, name: String): Int = runBlocking {
        val repo = component.onboardingRepoProvider.get()
        repo.startPhoneNumberAuth(phone, false)
        val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
        repo.setName(name)
        repo.updateUsername("u" + phone.takeLast(4))
        id
    }

    private fun navFragments(activity: ClubhouseActivity): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)?.childFragmentManager?.fragments.orEmpty()

    /** The signed-in host gives the club an event, which starts before the ones before it and so heads the events tab. */
    private fun clubEvent(club: Int, host: Int, name: String) =
        runBlocking { component.eventRepo().createEvent(name, listOf(host), club, false, "", System.currentTimeMillis() / 1000 + 7200 - 60 * eventsMade++) }

    /** The user signed in last opens the club from its event's row on the events tab. */
    private fun openClubFromEvent(event: String): Pair<ClubhouseActivity, ClubFragment> {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { navFragments(activity).firstOrNull { it is MainTabFragment } as MainTabFragment? }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.EVENTS.ordinal) }.select()
        val events = await { main.childFragmentManager.findFragmentByTag(MainTab.EVENTS.name)?.takeIf { it.isResumed } }
        await { withText(events.view, event)?.parent as? View }.findViewById<View>(R.id.subtitle_club).performClick()
        return activity to await { navFragments(activity).firstOrNull { it is ClubFragment && it.isResumed && it.view != null } as ClubFragment? }
    }

    private fun isMember(club: Int) = runBlocking { component.clubRepo().getClub(club).isMember }

    @Test
    fun aStrangerSeesTheClubAndItsMembersJoinsOnItsRulesAndLeaves() {
        val host = signIn("+15553101", "Hana Host")
        val club = server.addClub(host, "Chess club", "Openings and endgames", true)
        runBlocking { component.clubRepo().updateRules(club, listOf(ClubRule("No engines"))) }
        clubEvent(club, host, "Blitz night")
        signIn("+15553102", "Sam Stranger")
        val (activity, screen) = openClubFromEvent("Blitz night")
        await { withText(screen.view, "Openings and endgames") }
        await { withText(screen.view, "Hana Host") }

        await { withText(screen.view, "Chess club")?.parent as? View }.performClick()
        val dialog = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val rules = await { navFragments(activity).firstOrNull { it is HalfClubRulesFragment && it.view != null }?.view }
        await { withText(rules, "No engines") }
        rules.findViewById<View>(R.id.primary_button).performClick()
        await { isMember(club).takeIf { it } }
        await { withText(screen.view, app.resources.getQuantityString(R.plurals.num_members, 2, "2")) }

        await { withText(screen.view, "Chess club")?.parent as? View }.performClick()
        val sheet = await { screen.childFragmentManager.fragments.firstOrNull { it is ActionSheetFragment } as ActionSheetFragment? }
        sheet.config!!.actions.first { it.title == app.getString(R.string.leave_club) }.onClick(sheet)
        await { isMember(club).takeIf { !it } }
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { withText(it, "You left Chess club") } }

        // A member's row opens their profile.
        generateSequence(await { withText(screen.view, "Hana Host") }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { navFragments(activity).firstOrNull { it is ProfileFragment && it.isResumed }?.view?.let { withText(it, "Hana Host") } }
    }

    @Test
    fun theRulesButtonShowsTheClubsRulesUntilTheSheetIsClosed() {
        val host = signIn("+15553110", "Rita Rules")
        val club = server.addClub(host, "Go club", "Stones", true)
        runBlocking { component.clubRepo().updateRules(club, listOf(ClubRule("Bow first"))) }
        clubEvent(club, host, "Go night")
        signIn("+15553111", "Olga Onlooker")
        val (activity, screen) = openClubFromEvent("Go night")
        await { withText(screen.view, "Stones") }
        screen.requireView().findViewById<View>(R.id.club_rules).performClick()
        val rules = await { navFragments(activity).firstOrNull { it is HalfClubRulesFragment && it.view != null }?.view }
        await { withText(rules, "Bow first") }
        rules.findViewById<View>(R.id.secondary_button).performClick()
        await { navFragments(activity).none { it is HalfClubRulesFragment }.takeIf { it } }
    }

    @Test
    fun anAdminTakesTheUpsellAndMovesTheClubToAHouse() {
        val admin = signIn("+15553103", "Ada Admin")
        val club = server.addClub(admin, "Book club", "Novels", false)
        clubEvent(club, admin, "Reading hour")
        val (activity, _) = openClubFromEvent("Reading hour")
        val upsell = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.yes_button) }
        // Its FAQ button opens the migration's FAQ.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.faq_button).performClick()
        assertEquals(app.getString(R.string.clubhouse_club_migration_faq), await { shadowOf(activity).nextStartedActivity }.dataString)
        upsell.performClick()
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.accept_button)?.takeIf { it.text.toString() == "Move to a house" } }.performClick()
        await { runBlocking { component.clubRepo().getClub(club) }.takeIf { !it.migrationUpsell } }
        // The club screen says the move is under way; its button leads to the hallway.
        val pending = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && withText(it.window?.decorView, app.getString(R.string.migration_pending_title)) != null } }
        pending.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { navFragments(activity).firstOrNull { it is MainTabFragment && it.isResumed } }
    }

    @Test
    fun theProfilesNewClubTileAsksForAnEmailThenOpensTheFormWhichFoundsAClubAndWelcomesIt() {
        val me = signIn("+15553104", "Cleo Creator")
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val main = await { navFragments(activity).firstOrNull { it is MainTabFragment } as MainTabFragment? }
        await { main.view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(MainTab.PROFILE.ordinal) }.select()
        val profile = await { main.childFragmentManager.findFragmentByTag(MainTab.PROFILE.name)?.takeIf { it.isResumed } }
        // The profile's header is tall: its later rows show once the list is scrolled to its end.
        val rows = profile.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profile)
        rows.scrollToPosition(await { rows.adapter?.itemCount?.takeIf { it > 2 } } - 1)
        val tile = await { withText(profile.view, app.getString(R.string.create_club))?.parent as? View }

        // No verified email yet: the tile asks for one (add_email), and the next tap opens the form.
        tile.performClick()
        val prompt = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        prompt.findViewById<EditText>(R.id.text)!!.setText("cleo@example.com")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { server.email(me) }
        tile.performClick()
        val form = await { navFragments(activity).firstOrNull { it is CreateClubFragment && it.isResumed }?.view }
        form.findViewById<EditText>(R.id.club_name).setText("Garden club")
        form.findViewById<EditText>(R.id.club_description).setText("Seeds and soil")
        // The topics row opens the topic composer; the topic found there comes back to the form and files the club.
        val herbs = server.addTopic("Herbs", "\uD83C\uDF3F")
        form.findViewById<View>(R.id.topics).performClick()
        val composer = await { navFragments(activity).firstOrNull { it is com.lanvitia.topics.ui.TopicsComposerFragment && it.isResumed }?.view }
        fun inComposer(text: String) = ArrayList<View>().also { composer.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
        await { views(composer).firstOrNull { it is EditText && it.isShown } as EditText? }.setText("Her")
        (await { inComposer("Herbs") }.parent as View).performClick()
        await { inComposer("Herbs")?.takeIf { it.id != R.id.title } }
        composer.findViewById<View>(R.id.done).performClick()
        val back = await { navFragments(activity).firstOrNull { it is CreateClubFragment && it.isResumed }?.view }
        await { back.findViewById<TextView>(R.id.topics_select).takeIf { it.text.toString() == "Herbs" } }
        await { back.findViewById<View>(R.id.create).takeIf { it.isEnabled } }.performClick()

        val welcome = await { navFragments(activity).firstOrNull { it is HalfWelcomeNewClubFragment && it.view != null }?.view }
        await { withText(welcome, app.getString(R.string.welcome_new_club, "Garden club")) }
        val club = navFragments(activity).first { it is ClubFragment }.view
        await { withText(club, "Seeds and soil") }
        assertEquals(listOf("Garden club"), runBlocking { component.clubRepo().getClubs() }.clubs.map { it.name })
        assertTrue("Garden club" in server.call(me, "get_entities_for_topic", com.google.gson.JsonObject().apply { addProperty("topic_id", herbs) }).toString())
        // the welcome's schedule button opens the event editor with the new club as the host
        welcome.findViewById<View>(R.id.schedule_button).performClick()
        val editor = await { navFragments(activity).firstOrNull { it is com.lanvitia.android.ui.events.creation.AddEditEventFragment && it.isResumed }?.view }
        assertEquals("Garden club", editor.findViewById<TextView>(R.id.host_club_name).text.toString())
    }

    @Test
    fun anAdminApprovesANominationOnTheNominationsScreen() {
        val admin = signIn("+15553105", "Ann Admin")
        val club = server.addClub(admin, "Choir", "Voices", false)
        val member = signIn("+15553106", "Mo Member")
        val friend = signIn("+15553107", "Fay Friend")
        signIn("+15553105", "Ann Admin")
        runBlocking { component.clubRepo().addUserToClub(club, member, null) }
        signIn("+15553106", "Mo Member")
        runBlocking { component.clubRepo().addUserToClub(club, friend, null) }
        signIn("+15553105", "Ann Admin")
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        await { navFragments(activity).firstOrNull { it is MainTabFragment } }
        activity.findNavController(R.id.main_nav_host).navigate(R.id.clubNominationsFragment,
            FragmentArgsUtils.toBundle(GrowClubArgs(club, GrowClubMethod.NOMINATION, GrowClubSource.CLUB)))
        val screen = await { navFragments(activity).firstOrNull { it is ClubNominationsFragment && it.isResumed }?.view }
        (await { withText(screen, "Fay Friend") }.parent as View).findViewById<View>(R.id.approve_button).performClick()
        await { runBlocking { component.clubRepo().getClubMembers(club) }.takeIf { members -> members.any { it.id == friend } } }
        await { (withText(screen, "Fay Friend")?.parent as? View)?.findViewById<View>(R.id.approved)?.takeIf { it.visibility == View.VISIBLE } }
    }

    /** Picks [title] from the popup menu shown last (the club screen's items carry their own listeners). */
    @Test
    fun anAdminsDescriptionAndRulesEditorsSaveTheClubsTexts() {
        val admin = signIn("+15553108", "Rae Rules")
        val club = server.addClub(admin, "Poker club", "Cards", true)
        clubEvent(club, admin, "Poker night")
        val (activity, screen) = openClubFromEvent("Poker night")
        await { withText(screen.view, "Cards") }
        // nothing in this version's club screen opens the editors: their nav actions do
        screen.findNavController().navigate(ActionClubFragmentToEditClubDescriptionDialog(EditClubDescriptionArgs("Cards")))
        val sheet = await { navFragments(activity).firstOrNull { it is EditClubDescriptionFragment && it.view != null }?.view }
        assertEquals("Cards", sheet.findViewById<EditText>(R.id.description_input).text.toString())
        sheet.findViewById<EditText>(R.id.description_input).setText("Cards and chips")
        sheet.findViewById<View>(R.id.save).performClick()
        await { withText(screen.view, "Cards and chips") }
        assertEquals("Cards and chips", runBlocking { component.clubRepo().getClub(club) }.club.description)

        screen.findNavController().navigate(ActionClubFragmentToEditClubRulesFragment(EditClubRulesArgs("Poker club", emptyList())))
        val editor = await { navFragments(activity).firstOrNull { it is EditClubRulesFragment && it.isResumed }?.view }
        editor.findViewById<View>(R.id.club_rule_one).findViewById<EditText>(R.id.title).setText("No bluffing")
        editor.findViewById<View>(R.id.save).performClick()
        await { runBlocking { component.clubRepo().getClub(club) }.rules.map { it.title }.takeIf { it == listOf("No bluffing") } }
    }

    @Test
    fun anAdminPicksAndCropsTheClubsPhotoFromItsAvatarWhichIsUploaded() {
        val admin = signIn("+15553109", "Pia Painter")
        val club = server.addClub(admin, "Art club", "Paint", true)
        clubEvent(club, admin, "Sketch night")
        val (activity, screen) = openClubFromEvent("Sketch night")
        val avatar = (await { withText(screen.view, "Art club")?.parent as? View }).findViewById<View>(R.id.avatar)
        assertTrue("the club's photo can be tapped", avatar.isShown && avatar.width > 0)
        avatar.performClick()

        val photo = android.net.Uri.fromFile(java.io.File.createTempFile("club", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        val picker = await { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
        val cropper = await { shadowOf(activity).nextStartedActivityForResult }
        val cropped = com.canhub.cropper.CropImage.ActivityResult(photo, photo, null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)
        shadowOf(activity).receiveResult(cropper.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        await { runBlocking { component.clubRepo().getClub(club) }.club.photoUrl }
    }

    companion object {
        private lateinit var server: StubApiServer
        private var eventsMade = 0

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
