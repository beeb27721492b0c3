package com.lanvitia.dralerex

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import app.util3.FragmentArgsUtils
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.data.models.local.social_club.GetEvneBexMessageThreadsRequest
import com.lanvitia.android.data.models.local.social_club.SendEvneBexThreadedMessageRequest
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CompletePhoneNumberAuthRequest
import com.lanvitia.android.data.models.remote.request.StartPhoneNumberAuthRequest
import com.lanvitia.android.shared.auth.AccessCredential
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment
import com.lanvitia.dralerex.ui.EvneBexListArgs
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A wall message's thread (job 83), opened from a reply's link in the launched activity, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubThreadTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val clubs = AppComponent.createEvneDorDataSource(component)
    private lateinit var activity: ClubhouseActivity

    @Before
    fun launch() {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
    }

    private fun signIn(phone: String) = runBlocking {
        val auth = AppComponent.createServerDataSource(component)
        auth.startPhoneNumberAuth(StartPhoneNumberAuthRequest(phone)).getOrThrow()
        val done = auth.completePhoneNumberAuth(CompletePhoneNumberAuthRequest(phone, server.sentCode(phone))).getOrThrow()
        app.userManager.setUser(UserSelf(done.user!!.id, accessCredential = AccessCredential(done.user!!.id, done.authToken!!)))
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

    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.view != null }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** [list]'s rows as its adapter binds them. */
    private fun rows(list: RecyclerView?): List<View> {
        val adapter = list?.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
    }

    private fun texts(list: RecyclerView?, id: Int = R.id.club_chat_message) = rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    private fun replies(club: Long, thread: String) =
        runBlocking { clubs.getEvneBexMessageThreads(GetEvneBexMessageThreadsRequest(club, thread)).getOrThrow() }.messages.map { it.message }

    private fun rootReactions(club: Long) = runBlocking { clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club)).getOrThrow() }
        .messages.first().attachments?.reactions?.reactions.orEmpty().map { it.emojiText to it.count }

    @Test
    fun aRepliesLinkOpensTheThreadWhereAMemberRepliesAndReacts() {
        signIn("+15550860")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Gardeners")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Tomatoes are in")).getOrThrow() }.messageThreadIdStr!!
        runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Mine too")).getOrThrow() }

        // the link names the club and the thread: the clubs tab opens the wall, the wall the thread
        EvneBexListFragment()
            .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(slugId = club.toString(), messageThreadId = thread.toLong(), sourceLocation = SourceLocation.URL)) }
            .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val screen = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexMessageThreadFragment>().firstOrNull() }
        val root = screen.requireView().findViewById<View>(R.id.target_message)
        await { root.findViewById<TextView>(R.id.club_chat_message).text?.toString()?.takeIf { it == "Tomatoes are in" } }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.messages)
        await { texts(list).takeIf { it == listOf("Mine too") } }

        val composer = screen.requireView().findViewById<EvneDorWallComposer>(R.id.composer_footer)
        composer.binding.composer.setText("Cucumbers next")
        composer.binding.sendButton.performClick()
        await { replies(club, thread).takeIf { "Cucumbers next" in it } }
        await { texts(list).takeIf { "Cucumbers next" in it } }

        // a long press on the message offers the quick reactions; the heart goes to the server and shows under it
        root.findViewById<View>(R.id.club_chat_message).performLongClick()
        val popup = await { shadowOf(app).latestPopupWindow?.contentView?.findViewById<android.widget.LinearLayout>(R.id.emoji_list) }
        (0 until popup.childCount).map { popup.getChildAt(it) as TextView }.first { it.text.toString() == "❤️" }.performClick()
        await { rootReactions(club).takeIf { it == listOf("❤️" to 1) } }
        val footer = root.findViewById<RecyclerView>(R.id.emoji_footer)
        await { (texts(footer, R.id.reaction) + texts(footer, R.id.reactions_pill_count)).takeIf { it == listOf("❤️", "1") } }
        assertEquals(listOf("Mine too", "Cucumbers next"), replies(club, thread))
        // the wall under the thread shows the reaction on its message too
        val wall = shown(activity.supportFragmentManager).first { it is com.lanvitia.dralerex.ui.EvneBexWallFragment }.requireView()
        await {
            rows(wall.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Tomatoes are in" }
                ?.findViewById<RecyclerView>(R.id.emoji_footer)?.also { shadowOf(Looper.getMainLooper()).idle() }?.let { texts(it, R.id.reaction) }?.takeIf { it == listOf("❤️") }
        }
        // the pop-up's more button opens the full emoji sheet, whose pick goes to the message too
        root.findViewById<View>(R.id.club_chat_message).performLongClick()
        await { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.more) }.performClick()
        val sheet = await { shown(screen.childFragmentManager).filterIsInstance<ReactionsSheetFragment>().firstOrNull { it.isResumed } }
        await { rows(sheet.view?.findViewById(R.id.reactions)).firstNotNullOfOrNull { row -> ArrayList<View>().also { row.findViewsWithText(it, "🎉", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() } }.performClick()
        await { rootReactions(club).takeIf { it.toSet() == setOf("❤️" to 1, "🎉" to 1) } }
        // a new wall message loaded under the thread opens no second thread screen
        runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Beans soon")).getOrThrow() }
        shown(activity.supportFragmentManager).filterIsInstance<com.lanvitia.dralerex.ui.EvneBexWallFragment>().first().viewModel.processAction(com.lanvitia.dralerex.ui.EvneBexWallViewModel.RefreshWall)
        await { rows(wall.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Beans soon" } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals(1, shown(activity.supportFragmentManager).count { it is EvneBexMessageThreadFragment })
    }

    /** Opens [club]'s wall from the clubs tab as a link does and returns its row showing [text]. */
    private fun wallRow(club: Long, text: String): View {
        EvneBexListFragment()
            .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(slugId = club.toString(), sourceLocation = SourceLocation.URL)) }
            .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val wall = await { shown(activity.supportFragmentManager).filterIsInstance<com.lanvitia.dralerex.ui.EvneBexWallFragment>().firstOrNull() }
        return await { rows(wall.view?.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == text } }
    }

    /** The rows' titles of the message menu that [screen] shows. */
    private fun menu(screen: Fragment) = await {
        val menu = shown(screen.childFragmentManager).filterIsInstance<EvneBexMessageMenuFragment>().firstOrNull { it.isResumed }
        rows(menu?.view?.findViewById(R.id.menu_list)).drop(1).takeIf { it.isNotEmpty() }
    }

    @Test
    fun aTapOnAWallMessageOpensItsThreadWhereTheAuthorTakesBackAReactionAndDeletesAReply() {
        signIn("+15550861")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Potters")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Kiln fired")).getOrThrow() }.messageThreadIdStr!!
        runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Glaze tomorrow")).getOrThrow() }
        runBlocking { clubs.sendEvneBexEmojiReaction(club, thread.toLong(), "e29da4efb88f", true).getOrThrow() }
        val text = wallRow(club, "Kiln fired").findViewById<View>(R.id.club_chat_message)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) text.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val screen = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexMessageThreadFragment>().firstOrNull() }
        // a tap on one's own reaction under the thread's message takes it back
        await { rows(screen.view?.findViewById<View>(R.id.target_message)?.findViewById(R.id.emoji_footer)).singleOrNull() }.performClick()
        await { rootReactions(club).takeIf { it.isEmpty() } }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.messages)
        val reply = await { rows(list).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Glaze tomorrow" } }
        reply.findViewById<View>(R.id.club_chat_message).performLongClick()
        // a reply is not replied to or pinned: its author copies and deletes it
        val titles = menu(screen)
        assertEquals(listOf("Copy", "Delete"), titles.map { it.findViewById<TextView>(R.id.title).text.toString() })
        titles.last().performClick()
        await { replies(club, thread).takeIf { it.isEmpty() } }
        await { texts(list).takeIf { it.isEmpty() } }
        // closing the thread reloads the wall, whose message counts no reply now
        screen.requireView().findViewById<View>(R.id.close).performClick()
        val wall = shown(activity.supportFragmentManager).first { it is com.lanvitia.dralerex.ui.EvneBexWallFragment }.requireView()
        await {
            rows(wall.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Kiln fired" }
                ?.findViewById<View>(R.id.thread_summary)?.takeIf { it.visibility == View.GONE }
        }
    }

    @Test
    fun theWallMessageMenusReplyOpensTheMessagesThread() {
        signIn("+15550862")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Weavers")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Loom for sale")).getOrThrow() }.messageThreadIdStr!!
        wallRow(club, "Loom for sale").findViewById<View>(R.id.club_chat_message).performLongClick()
        val wall = shown(activity.supportFragmentManager).first { it is com.lanvitia.dralerex.ui.EvneBexWallFragment }
        menu(wall).first { it.findViewById<TextView>(R.id.title).text.toString() == "Reply" }.performClick()
        val screen = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexMessageThreadFragment>().firstOrNull() }
        await { screen.view?.findViewById<View>(R.id.target_message)?.findViewById<TextView>(R.id.club_chat_message)?.text?.toString()?.takeIf { it == "Loom for sale" } }
        // a reply posted now gives the wall's message its thread
        runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Still for sale?")).getOrThrow() }
        await {
            rows(wall.requireView().findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Loom for sale" }
                ?.findViewById<View>(R.id.thread_summary)?.takeIf { it.visibility == View.VISIBLE }
        }
    }

    @Test
    fun anotherMembersReplyIsReportedAsSpamOrThroughTheIncidentSteps() {
        signIn("+15550863")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Carvers")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Chisels wanted")).getOrThrow() }.messageThreadIdStr!!
        val reply = runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Buy your own")).getOrThrow() }
        signIn("+15550864")
        val member = app.userManager.userId!!
        signIn("+15550863")
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(club, member, false)).getOrThrow() }
        signIn("+15550864")
        EvneBexListFragment()
            .apply { arguments = FragmentArgsUtils.toBundle(EvneBexListArgs(slugId = club.toString(), messageThreadId = thread.toLong(), sourceLocation = SourceLocation.URL)) }
            .also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val screen = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexMessageThreadFragment>().firstOrNull() }
        fun openMenu() = await { rows(screen.view?.findViewById(R.id.messages)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Buy your own" } }
            .findViewById<View>(R.id.club_chat_message).performLongClick()
        // spam goes at once, and the screen thanks the member
        openMenu()
        menu(screen).first { it.findViewById<TextView>(R.id.title).text.toString() == "Report spam" }.performClick()
        await { server.incidents().firstOrNull { it.get("reported_social_club_message_id")?.asString == "${reply.messageId}" } }
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { root -> ArrayList<View>().also { root.findViewsWithText(it, "Thanks for reporting. We'll look into it.", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() } }
        openMenu()
        menu(screen).first { it.findViewById<TextView>(R.id.title).text.toString() == "Report another issue" }.performClick()

        // the report's steps open over the thread, as over a profile
        fun step(type: Class<out Fragment>) = await {
            screen.childFragmentManager.fragments.filterIsInstance<ReportIncidentSelectCategoryContainerFragment>().firstOrNull()
                ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment?.takeIf { type.isInstance(it) }?.view
        }
        fun tap(root: View, text: String) = await { ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
            .let { shown -> generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        tap(step(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment::class.java), "Harassment")
        tap(step(com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment::class.java), "Threats")
        step(ReportIncidentAddDetailsFragment::class.java).let {
            it.findViewById<EditText>(R.id.add_details).setText("Rude to a newcomer")
            it.findViewById<View>(R.id.submit).performClick()
        }
        step(ReportIncidentThanksFragment::class.java)
        val incident = server.incidents().single { it.get("reported_social_club_id")?.asString == "$club" && it.get("category").asString != "" }
        assertEquals(listOf("Threats", "${reply.messageId}", "social_club_message"),
            listOf("category", "reported_social_club_message_id", "target").map { incident.get(it).asString })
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
