package com.lanvitia.dralerex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.dralerex.guide.MelveNorFragment
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.models.remote.MeldaVexRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The founder guide, opened from the guide banner on the house's wall. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SocialClubGuideTest : SocialClubTestBase() {
    @Test
    fun theFounderOpensTheGuideFromTheWallAndClearsAStep() {
        signIn("+15559210", "Gil Guide")
        val id = runBlocking { clubs.meldaVex(MeldaVexRequest("Glaziers")).getOrThrow().evneBex.clubId }
        val tab = openHousesTab()
        await {
            val list = tab.view?.findViewById<RecyclerView>(R.id.social_club_tormerix) ?: return@await null
            rows(list).firstOrNull { it.findViewById<TextView>(R.id.social_club_name)?.text?.toString() == "Glaziers" }
        }.performClick()
        val wall = await { shown(activity.supportFragmentManager).filterIsInstance<EvneBexWallFragment>().firstOrNull() }
        val items = wall.requireView().findViewById<RecyclerView>(R.id.social_club_wall_items)
        await { rows(items).firstOrNull { it.findViewById<TextView>(R.id.title)?.text == "Get Glaziers going" } }.performClick()

        val guide = await { shown(wall.childFragmentManager).filterIsInstance<MelveNorFragment>().firstOrNull() }
        val list = guide.requireView().findViewById<RecyclerView>(R.id.list)
        // The new house's first step (a description) is still to do; a long press offers to clear it.
        await { rows(list).firstOrNull { it.findViewById<TextView>(R.id.message) != null && it.findViewById<TextView>(R.id.title).text == "Describe your house" } }
            .performLongClick()
        val sheet = await { shown(guide.childFragmentManager).filterIsInstance<ActionSheetFragment>().lastOrNull() }
        sheet.config!!.actions.single().onClick(sheet)
        // Cleared, it shows among the done steps, and the server counts it as done.
        await { rows(list).firstOrNull { it.findViewById<View>(R.id.checked) != null && it.findViewById<TextView>(R.id.title).text == "Describe your house" } }
        assertEquals(1, runBlocking { clubs.getUserEvneBex(GetEvneBexRequest(id)).getOrThrow() }.guideProgress?.completedSteps)
    }
}
