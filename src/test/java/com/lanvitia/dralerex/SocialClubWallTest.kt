package com.lanvitia.dralerex

import android.view.View
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.withState
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanvitia.android.ui.profile.HalfProfileFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.dralerex.ui.EvneBexWallViewModel
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexMessagesRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.lib.dralerex.data.models.remote.SendEvneBexMessageRequest
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A social club's wall, opened from the houses tab of the app started signed in through onboarding, on the stub server. */
@RunWith(RobolectricTestRunner::class)
class SocialClubWallTest : SocialClubTestBase() {
    private fun createClub(name: String) = runBlocking { clubs.meldaVex(MeldaVexRequest(name)).getOrThrow().evneBex.clubId }

    private fun messages(club: Long) = runBlocking { clubs.getEvneBexMessages(GetEvneBexMessagesRequest(club)).getOrThrow() }.messages.map { it.message }

    private inline fun <reified T : Fragment> find(): T? = shown(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun wallTexts(wall: EvneBexWallFragment) = bound(wall.view?.findViewById(R.id.social_club_wall_items))
        .mapNotNull { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString()?.takeIf(String::isNotEmpty) }

    @Test
    fun aMemberReadsTheWallAndPostsOnIt() {
        val bea = signIn("+15550820", "Bea Baker")
        val bakers = createClub("Bakers")
        runBlocking { clubs.sendEvneBexMessage(SendEvneBexMessageRequest(bakers, "Welcome, bakers")).getOrThrow() }

        val wall = openWall("Bakers")
        await { wall.view?.let { wall.viewBinding.title.text.toString() }?.takeIf { it == "Bakers" } }
        await { wallTexts(wall).takeIf { "Welcome, bakers" in it } }

        val composer = await { bound(wall.view?.findViewById(R.id.social_club_wall_items)).filterIsInstance<com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer>().firstOrNull() }
        composer.binding.composer.setText("Fresh bread today")
        composer.binding.sendButton.performClick()

        await { messages(bakers).takeIf { "Fresh bread today" in it } }
        await { wallTexts(wall).takeIf { "Fresh bread today" in it } }
        assertEquals(listOf("created Bakers", "Welcome, bakers", "Fresh bread today"), wallTexts(wall))
        // the message reads below its author's name, not under it
        val row = rows(wall.view?.findViewById(R.id.social_club_wall_items)).first { it.findViewById<TextView>(R.id.club_chat_message)?.text?.toString() == "Fresh bread today" }
        assertTrue(row.findViewById<View>(R.id.club_chat_message).top >= row.findViewById<View>(R.id.club_chat_name).bottom)

        // a message of spaces is refused, and the banner gives the server's reason
        composer.binding.composer.setText("   ")
        composer.binding.sendButton.performClick()
        await { WindowInspector.getGlobalWindowViews().firstNotNullOfOrNull { root -> ArrayList<View>().also { root.findViewsWithText(it, "Please write a message.", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() } }

        // a tap on a message's photo opens its author's profile
        row.findViewById<View>(R.id.club_chat_image).performClick()
        val profile = await { shown(wall.childFragmentManager).filterIsInstance<HalfProfileFragment>().firstOrNull() }
        assertEquals(bea, withState(profile.viewModel) { it.user.id })
    }

    @Test
    fun messagesAfterAnAggregateOneWithNoSenderStillReachTheWall() {
        val cy = signIn("+15550825", "Cy Cook")
        val cooks = createClub("Cooks")
        val wall = openWall("Cooks")
        await { wallTexts(wall).takeIf { "created Cooks" in it } }
        server.pubSub().publish("social_club_$cooks", "server", JsonParser.parseString(
            """{"action":"new_message","social_club_id":$cooks,"message_type":"social_club_member_added","message_id":9000,
               "time_created":"${OffsetDateTime.now()}","attachments":{"system_message_subject_users":{"$cy":{"user_id":$cy}}}}"""))
        server.call(cy, "send_social_club_message", JsonObject().apply { addProperty("social_club_id", cooks); addProperty("message", "Soup at noon") })
        await { wallTexts(wall).takeIf { "Soup at noon" in it } }

        // A dismissed weekly-room upsell stays dismissed when the wall opens again.
        wall.viewModel.processAction(EvneBexWallViewModel.DismissRecurringRoomUpsell)
        await { withState(wall.viewModel) { it.hasDismissedRecurringRoomsUpsell.takeIf { d -> d } } }
        assertTrue(withState(openWall("Cooks").viewModel) { it.hasDismissedRecurringRoomsUpsell })
    }

    @Test
    fun aNonMemberJoinsAClubsWaitlistFromItsWall() {
        signIn("+15550830", "Pam Potter")
        createClub("Potters")
        signIn("+15550831", "Ray Reader")
        createClub("Readers")

        val tab = openHousesTab()
        await { rows(tab.view?.findViewById(R.id.social_club_tormerix)).firstOrNull { it.findViewById<View>(R.id.explore_more_houses) != null } }.performClick()
        val explore = await { find<ExploreEvneBexFragment>() }
        await { bound(explore.view?.findViewById(R.id.social_club_list)).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Potters" } }.performClick()

        val wall = await { find<EvneBexWallFragment>() }
        fun body() = wall.view?.findViewById<TextView>(R.id.non_member_body)?.text?.toString()
        val join = await { wall.view?.findViewById<TextView>(R.id.non_member_waitlist_join_button)?.takeIf { body() == app.getString(R.string.non_member_waitlist_description) } }
        assertEquals(View.GONE, wall.requireView().findViewById<View>(R.id.lounge_card).visibility) // the lounge is for members
        join.performClick()
        await { body()?.takeIf { it == "We'll let you know once you're in." } }
        assertEquals(View.GONE, wall.requireView().findViewById<View>(R.id.non_member_waitlist_join_button).visibility)
    }
}
