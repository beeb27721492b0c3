package com.lanvitia.dralerex

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanvitia.app.R
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.JaltaLioUserRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerFragment
import com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexFragment
import com.lanvitia.m10n_dralerex.ui.WelcomeToMagicFragment
import com.lanvitia.m10n_dralerex.ui.WhatIsWalletFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A paid house's join flow, opened from its wall by someone the founder let in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SocialClubPaidTest : SocialClubTestBase() {

    /** A founder's paid house [house] lets in the user of phone [buyerPhone], who opens its join flow from the wall. */
    private fun openJoinFlow(founderPhone: String, buyerPhone: String, house: String): Pair<Int, WelcomeToJoinPaidEvneBexFragment> {
        signIn(founderPhone, "Fay Founder")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest(house)).getOrThrow().evneBex.clubId }
        server.setHouseMembershipCost(id, 5.0)
        val buyer = signIn(buyerPhone, "Bo Buyer")
        runBlocking { clubs.joinJaltaLio(EvneBexRequest(id)).getOrThrow() }
        runBlocking { clubs.meldaVex(MeldaVexRequest("$house fans")).getOrThrow() } // the clubs tab offers explore below one's clubs
        signIn(founderPhone, "Fay Founder")
        runBlocking { clubs.approveJaltaLioUser(JaltaLioUserRequest(id, buyer)).getOrThrow() }
        signIn(buyerPhone, "Bo Buyer")

        // The house is not among the buyer's clubs yet: its wall opens from explore.
        val tab = openHousesTab()
        await { tab.view?.findViewById<RecyclerView>(R.id.social_club_tormerix)?.let(::rows)?.firstOrNull { it.findViewById<View>(R.id.explore_more_houses) != null } }.performClick()
        val explore = await { shown(activity.supportFragmentManager).filterIsInstance<ExploreEvneBexFragment>().firstOrNull() }
        await { bound(explore.view?.findViewById(R.id.social_club_list)).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == house } }.performClick()
        val wall = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexWallFragment>().firstOrNull() }

        val join = await { wall.paidMembershipBinding?.nonMemberPaidJoinButton?.takeIf { it.text.toString() == "Join $house" } }
        assertEquals(View.GONE, wall.requireView().findViewById<View>(R.id.waitlist_message).visibility) // one let in is past the waitlist
        join.performClick()
        val flow = await { shown(wall.childFragmentManager).filterIsInstance<JoinPaidEvneBexContainerFragment>().firstOrNull() }
        return buyer to await { shown(flow.childFragmentManager).filterIsInstance<WelcomeToJoinPaidEvneBexFragment>().firstOrNull() }
    }

    @Test
    fun someoneLetIntoAPaidHouseOpensItsJoinFlowFromTheWall() {
        val (_, welcome) = openJoinFlow("+15559400", "+15559401", "Potters")
        assertEquals("Welcome to Potters", await { welcome.view?.findViewById<TextView>(R.id.paid_house_welcome)?.text?.toString()?.takeIf { it.endsWith("Potters") } })
    }

    @Test
    fun continuingWithoutAnEmailAsksForOneAndAddsIt() {
        val (buyer, welcome) = openJoinFlow("+15559410", "+15559411", "Weavers")
        await { welcome.view?.findViewById<View>(R.id.continue_button)?.takeIf { it.isEnabled } }.performClick()
        val dialog = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.text)!!.setText("bo@example.com")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { server.email(buyer)?.takeIf { it == "bo@example.com" } }
        // The sheet says where the link went.
        await { texts(welcome.requireView().rootView).firstOrNull { it == "We sent a link to bo@example.com to verify it." } }
    }

    @Test
    fun withNoStoreTheActivationScreenSaysBillingIsUnavailable() {
        val (buyer, welcome) = openJoinFlow("+15559420", "+15559421", "Glaziers")
        // The welcome's link explains wallets; from there the Magic screen makes one (the wallet SDK's stand-in) and opens activation.
        val link = await { welcome.view?.findViewById<TextView>(R.id.not_sure_link) }
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val flow = welcome.requireParentFragment()
        val explainer = await { shown(flow.childFragmentManager).filterIsInstance<WhatIsWalletFragment>().firstOrNull() }
        explainer.requireView().findViewById<View>(R.id.continue_button).performClick()
        val magic = await { shown(flow.childFragmentManager).filterIsInstance<WelcomeToMagicFragment>().firstOrNull() }
        assertEquals(false, magic.requireView().findViewById<View>(R.id.continue_button).isEnabled) // the terms come first
        magic.requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        await { magic.view?.findViewById<View>(R.id.continue_button)?.takeIf { it.isEnabled } }.performClick()
        await { server.wallet(buyer)?.takeIf { it.startsWith("0x") } } // the server has the new wallet's address
        await { flow.view?.findViewById<TextView>(R.id.continue_button)?.takeIf { it.isEnabled && it.text.toString() == "Activate" } }.performClick()
        // The device has no store to bind: the client's setup never succeeds, so no purchase flow starts.
        await { WindowInspector.getGlobalWindowViews().flatMap(::texts).firstOrNull { it == "Unable to connect to billing service due to timeout" } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
