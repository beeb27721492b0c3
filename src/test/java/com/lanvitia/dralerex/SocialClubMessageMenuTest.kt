package com.lanvitia.dralerex

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.app.R
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.dralerex.ui.expanded_emoji.EvneBexExpandedEmojiFragment
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionsSheetFragment
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexAddUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A wall message's menu sheet: a long press offers reactions and the actions the member may take, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubMessageMenuTest : SocialClubTestBase() {
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun reactions(club: Long) = serverMessages(club).single { it.message == "Honey harvest on Sunday" }.attachments?.reactions?.reactions?.map { it.emojiText to it.count }

    private fun serverMessages(club: Long) = runBlocking { clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club)).getOrThrow() }.messages

    /** Long-presses the wall's row showing [text] and returns the menu sheet's rows once it shows. */
    private fun openMenu(wall: EvneBexWallFragment, text: String): List<View> {
        await { bound(wall.view?.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == text } }
            .findViewById<View>(R.id.club_chat_message).performLongClick()
        val menu = await { shown(wall.childFragmentManager).filterIsInstance<EvneBexMessageMenuFragment>().firstOrNull { it.isResumed } }
        return await { bound(menu.view?.findViewById(R.id.menu_list)).takeIf { it.isNotEmpty() } }
    }

    /** A one-pixel PNG, the member's photo. */
    private val PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

    @Test
    fun aLongPressOpensTheMenuWhereTheAuthorReactsSeesWhoReactedAndDeletes() {
        signIn("+15550870", "Bea Keeper")
        runBlocking { component.onboardingRepoProvider.get().uploadPhoto(java.util.Base64.getDecoder().decode(PHOTO).toRequestBody("image/png".toMediaType())) }
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Beekeepers")).getOrThrow().evneBex.clubId }
        runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Honey harvest on Sunday")).getOrThrow() }
        val wall = openWall("Beekeepers")

        // the founder's own message: reactions first, then reply, copy, pin and delete, and no report
        var menu = openMenu(wall, "Honey harvest on Sunday")
        val titles = menu.drop(1).map { it.findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Reply", "Copy", "Pin", "Delete"), titles)
        texts(menu.first()).first { it.text.toString() == "❤️" }.performClick()
        await { reactions(club)?.takeIf { it == listOf("❤️" to 1) } }
        // the row's add button opens the full emoji sheet; a pick there is sent too
        val add = openMenu(wall, "Honey harvest on Sunday").first().findViewById<android.widget.ImageView>(R.id.add_emoji_button)
        assertTrue(add.visibility == View.VISIBLE && add.drawable != null)
        add.performClick()
        val picker = await { shown(wall.childFragmentManager).filterIsInstance<ReactionsSheetFragment>().firstOrNull { it.isResumed } }
        await { bound(picker.view?.findViewById(R.id.reactions)).flatMap(::texts).firstOrNull { it.text.toString() == "🎉" } }.performClick()
        await { reactions(club)?.takeIf { it.toSet() == setOf("❤️" to 1, "🎉" to 1) } }


        // a long press on the message's reactions lists who reacted with what
        await {
            bound(wall.view?.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Honey harvest on Sunday" }
                ?.findViewById<RecyclerView>(R.id.emoji_footer)?.let { bound(it) }?.firstOrNull()
        }.performLongClick()
        val sheet = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexExpandedEmojiFragment>().firstOrNull() }
        await { bound(sheet.view?.findViewById(R.id.reactionDetails)).map { texts(it).map { text -> text.text.toString() } }.takeIf { it.toSet() == setOf(listOf("❤️", "Bea Keeper"), listOf("🎉", "Bea Keeper")) } }
        // each row shows the member's photo
        await { bound(sheet.view?.findViewById(R.id.reactionDetails)).map { it.findViewById<android.widget.ImageView>(R.id.profile_photo).drawable }.takeIf { it.size == 2 && null !in it } }
        // its back arrow closes the sheet, and the app stays open
        sheet.requireView().findViewById<View>(R.id.back).performClick()
        assertFalse(activity.isFinishing)
        await { sheet.takeIf { it.view == null } }
        // a tap on a reaction under the wall's message takes it back
        await {
            bound(wall.view?.findViewById(R.id.social_club_wall_items)).firstOrNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Honey harvest on Sunday" }
                ?.findViewById<RecyclerView>(R.id.emoji_footer)?.let { bound(it) }?.firstOrNull { row -> texts(row).any { it.text.toString() == "🎉" } }
        }.performClick()
        await { reactions(club)?.takeIf { it == listOf("❤️" to 1) } }

        menu = openMenu(wall, "Honey harvest on Sunday")
        menu.first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Delete" }.performClick()
        await { serverMessages(club).takeIf { messages -> messages.none { it.message == "Honey harvest on Sunday" } } }
    }

    @Test
    fun anotherMembersMessageIsReportedAsSpamFromItsMenu() {
        signIn("+15550871", "Bea Keeper")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Cheesemakers")).getOrThrow().evneBex.clubId }
        val message = runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, "Cheap watches here")).getOrThrow() }
        val member = signIn("+15550872", "Bea Keeper")
        signIn("+15550871", "Bea Keeper")
        runBlocking { clubs.addEvneBexMember(EvneBexAddUserRequest(club, member, false)).getOrThrow() }
        signIn("+15550872", "Bea Keeper")
        val wall = openWall("Cheesemakers")
        openMenu(wall, "Cheap watches here").first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Report spam" }.performClick()
        val incident = await { server.incidents().firstOrNull { it.get("reported_social_club_message_id")?.asString == "${message.messageId}" } }
        assertEquals(listOf("", "social_club_message"), listOf("category", "target").map { incident.get(it).asString })
    }

    @Test
    fun theFounderPinsAMessageAsksBeforeReplacingThePinAndUnpinsIt() {
        signIn("+15550873", "Bea Keeper")
        val club = runBlocking { clubs.meldaVex(MeldaVexRequest("Potters")).getOrThrow().evneBex.clubId }
        val kiln = listOf("Kiln on Friday", "Glaze order is in").map { runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(club, it)).getOrThrow() } }.first()
        runBlocking { clubs.addEvneBexPinnedChat(club, kiln.messageId).getOrThrow() }
        val wall = openWall("Potters")
        // the texts of the wall's rows that show the pin, and of the messages the server has pinned
        val pinned = { bound(wall.view?.findViewById(R.id.social_club_wall_items)).filter { it.findViewById<View>(R.id.pin)?.visibility == View.VISIBLE }.map { it.findViewById<TextView>(R.id.club_chat_message).text.toString() } }
        val serverPinned = { runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(club)).getOrThrow() }.pinnedChats.map { it.message } }
        fun choose(text: String, item: String) = openMenu(wall, text).first { it.findViewById<TextView>(R.id.title)?.text?.toString() == item }.performClick()

        // the house's pinned message, as the server sends it with the house
        await { pinned().takeIf { it == listOf("Kiln on Friday") } }
        // another pin replaces it only once the founder confirms
        choose("Glaze order is in", "Pin")
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { pinned().takeIf { it == listOf("Glaze order is in") && serverPinned() == it } }
        choose("Glaze order is in", "Unpin")
        await { pinned().takeIf { it.isEmpty() && serverPinned().isEmpty() } }
        choose("Kiln on Friday", "Pin")
        await { pinned().takeIf { it == listOf("Kiln on Friday") && serverPinned() == it } }
    }
}
