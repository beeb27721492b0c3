package com.lanvitia.dralerex

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inspector.WindowInspector
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.android.data.models.local.social_club.GetEvneBexMessageThreadsRequest
import com.lanvitia.android.data.models.local.social_club.SendEvneBexThreadedMessageRequest
import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.profile.HalfProfileFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A wall message's thread, opened from the house's wall in the app started signed in through onboarding, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubThreadTest : SocialClubTestBase() {
    private fun texts(list: RecyclerView?, id: Int = R.id.club_chat_message) = bound(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    private fun replies(club: Long, thread: String) =
        runBlocking { clubs.getEvneBexMessageThreads(GetEvneBexMessageThreadsRequest(club, thread)).getOrThrow() }.messages.map { it.message }

    private fun rootReactions(club: Long) = runBlocking { clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club)).getOrThrow() }
        .messages.first().attachments?.reactions?.reactions.orEmpty().map { it.emojiText to it.count }

    @Test
    fun aRepliesLinkOpensTheThreadWhereAMemberRepliesAndReacts() {
        signIn("+15550860", "Gail Gardener")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Gardeners")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Tomatoes are in")).getOrThrow() }.messageThreadIdStr!!
        runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Mine too")).getOrThrow() }

        // the wall's message shows its replies, whose link opens the thread
        val screen = openThread("Gardeners", "Tomatoes are in")
        val root = screen.requireView().findViewById<View>(R.id.target_message)
        await { root.findViewById<TextView>(R.id.club_chat_message).text?.toString()?.takeIf { it == "Tomatoes are in" } }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.messages)
        await { texts(list).takeIf { it == listOf("Mine too") } }

        val composer = screen.requireView().findViewById<EvneDorWallComposer>(R.id.composer_footer)
        composer.binding.composer.setText("Cucumbers next")
        composer.binding.sendButton.performClick()
        await { replies(club, thread).takeIf { "Cucumbers next" in it } }
        await { texts(list).takeIf { "Cucumbers next" in it } }
        // the replies read oldest to newest down the screen, and the composer is empty again
        assertEquals(listOf("Mine too", "Cucumbers next"), rows(list).sortedBy { it.top }.map { it.findViewById<TextView>(R.id.club_chat_message).text.toString() })
        assertEquals("", composer.binding.composer.text.toString())
        // the send button is ready for the next reply, and again once a blank one is refused
        composer.binding.composer.setText("   ")
        assertTrue(composer.binding.sendButton.isEnabled)
        composer.binding.sendButton.performClick()
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { root -> ArrayList<View>().also { root.findViewsWithText(it, "Please write a message.", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() } }
        await { composer.binding.sendButton.takeIf { it.isEnabled } }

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
            bound(wall.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Tomatoes are in" }
                ?.findViewById<RecyclerView>(R.id.emoji_footer)?.also { shadowOf(Looper.getMainLooper()).idle() }?.let { texts(it, R.id.reaction) }?.takeIf { it == listOf("❤️") }
        }
        // the pop-up's more button opens the full emoji sheet, whose pick goes to the message too
        root.findViewById<View>(R.id.club_chat_message).performLongClick()
        await { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.more) }.performClick()
        val sheet = await { shown(screen.childFragmentManager).filterIsInstance<ReactionsSheetFragment>().firstOrNull { it.isResumed } }
        await { bound(sheet.view?.findViewById(R.id.reactions)).firstNotNullOfOrNull { row -> ArrayList<View>().also { row.findViewsWithText(it, "🎉", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() } }.performClick()
        await { rootReactions(club).takeIf { it.toSet() == setOf("❤️" to 1, "🎉" to 1) } }
        // a new wall message loaded under the thread opens no second thread screen
        runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Beans soon")).getOrThrow() }
        shown(activity.supportFragmentManager).filterIsInstance<com.lanvitia.dralerex.ui.EvneBexWallFragment>().first().viewModel.processAction(com.lanvitia.dralerex.ui.EvneBexWallViewModel.RefreshWall)
        await { bound(wall.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Beans soon" } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals(1, shown(activity.supportFragmentManager).count { it is EvneBexMessageThreadFragment })
    }

    /** Opens the house [name]'s wall from the houses tab and returns its row showing [text]. */
    private fun wallRow(name: String, text: String): View {
        val wall = openWall(name)
        return await { bound(wall.view?.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == text } }
    }

    /** Taps [view] as a finger does (the wall's message rows read taps through a gesture detector). */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }

    /** The house [name]'s wall from the houses tab, then the replies link under its message [text]; returns the thread's screen. */
    private fun openThread(name: String, text: String): EvneBexMessageThreadFragment {
        tap(wallRow(name, text).findViewById(R.id.thread_summary))
        return await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexMessageThreadFragment>().firstOrNull() }
    }

    /** The rows' titles of the message menu that [screen] shows. */
    private fun menu(screen: Fragment) = await {
        val menu = shown(screen.childFragmentManager).filterIsInstance<EvneBexMessageMenuFragment>().firstOrNull { it.isResumed }
        bound(menu?.view?.findViewById(R.id.menu_list)).drop(1).takeIf { it.isNotEmpty() }
    }

    @Test
    fun aTapOnAWallMessageOpensItsThreadWhereTheAuthorTakesBackAReactionAndDeletesAReply() {
        val pete = signIn("+15550861", "Pete Potter")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Potters")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Kiln fired")).getOrThrow() }.messageThreadIdStr!!
        runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Glaze tomorrow")).getOrThrow() }
        runBlocking { clubs.sendEvneBexEmojiReaction(club, thread.toLong(), "e29da4efb88f", true).getOrThrow() }
        tap(wallRow("Potters", "Kiln fired").findViewById(R.id.club_chat_message))
        val screen = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexMessageThreadFragment>().firstOrNull() }
        // a tap on one's own reaction under the thread's message takes it back
        await { bound(screen.view?.findViewById<View>(R.id.target_message)?.findViewById(R.id.emoji_footer)).singleOrNull() }.performClick()
        await { rootReactions(club).takeIf { it.isEmpty() } }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.messages)
        val reply = await { bound(list).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Glaze tomorrow" } }
        // a tap on a reply's photo opens its author's profile
        reply.findViewById<View>(R.id.club_chat_image).performClick()
        assertEquals(pete, withState(await { shown(screen.childFragmentManager).filterIsInstance<HalfProfileFragment>().firstOrNull() }.viewModel) { it.user.id })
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
            bound(wall.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Kiln fired" }
                ?.findViewById<View>(R.id.thread_summary)?.takeIf { it.visibility == View.GONE }
        }
    }

    @Test
    fun theWallMessageMenusReplyOpensTheMessagesThread() {
        signIn("+15550862", "Wade Weaver")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Weavers")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Loom for sale")).getOrThrow() }.messageThreadIdStr!!
        wallRow("Weavers", "Loom for sale").findViewById<View>(R.id.club_chat_message).performLongClick()
        val wall = shown(activity.supportFragmentManager).first { it is com.lanvitia.dralerex.ui.EvneBexWallFragment }
        menu(wall).first { it.findViewById<TextView>(R.id.title).text.toString() == "Reply" }.performClick()
        val screen = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexMessageThreadFragment>().firstOrNull() }
        await { screen.view?.findViewById<View>(R.id.target_message)?.findViewById<TextView>(R.id.club_chat_message)?.text?.toString()?.takeIf { it == "Loom for sale" } }
        // a reply posted now gives the wall's message its thread
        runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Still for sale?")).getOrThrow() }
        await {
            bound(wall.requireView().findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Loom for sale" }
                ?.findViewById<View>(R.id.thread_summary)?.takeIf { it.visibility == View.VISIBLE }
        }
    }

    @Test
    fun anotherMembersReplyIsReportedAsSpamOrThroughTheIncidentSteps() {
        signIn("+15550863", "Cora Carver")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Carvers")).getOrThrow().evneBex.clubId }
        val thread = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Chisels wanted")).getOrThrow() }.messageThreadIdStr!!
        val reply = runBlocking { clubs.sendEvneBexThreadedMessage(SendEvneBexThreadedMessageRequest(club, thread, "Buy your own")).getOrThrow() }
        val member = signIn("+15550864", "Max Member")
        signIn("+15550863", "Cora Carver")
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(club, member, false)).getOrThrow() }
        signIn("+15550864", "Max Member")
        val screen = openThread("Carvers", "Chisels wanted")
        fun openMenu() = await { bound(screen.view?.findViewById(R.id.messages)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Buy your own" } }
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
}
