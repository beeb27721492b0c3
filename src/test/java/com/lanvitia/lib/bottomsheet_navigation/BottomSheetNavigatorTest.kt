package com.lanvitia.lib.bottomsheet_navigation

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheets.sheetBehavior

/** The sheet job, from the app's activity: a screen's sheet effect puts the contents in an expanded sheet, hiding removes the fragment and its sheet view. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetNavigatorTest {
    class SheetFragment : Fragment(), BottomSheetContents {
        val states = mutableListOf<BottomSheetContents.State>()
        override val fragment: Fragment get() = this
        override val config = BottomSheetContents.Config()
        override fun onStateChanged(state: BottomSheetContents.State) { states += state }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            View(requireContext()).apply { minimumHeight = 300 }
    }

    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    @Test
    fun showExpandsAndHideOrBackRemoves() {
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        val container = activity.findViewById<BottomSheetContainerView>(R.id.bottom_sheet_contents)
        val sheet = SheetFragment()
        activity.navigationViewModel.showLazyBottomSheet("sheet") { sheet }
        settle()
        assertTrue(sheet.isAdded)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, container.findViewById<View>(sheet.id).sheetBehavior().state)
        assertEquals(BottomSheetContents.State.EXPANDED, sheet.states.last())

        activity.navigationViewModel.postEvent(NavigationViewModel.HideBottomSheet)
        settle()
        assertFalse(sheet.isAdded)
        assertEquals(0, container.childCount)
        assertEquals(BottomSheetContents.State.HIDDEN, sheet.states.last())

        // Back hides the top sheet, which removes it.
        val second = SheetFragment()
        activity.navigationViewModel.showLazyBottomSheet("second") { second }
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(second.isAdded)
        assertEquals(0, container.childCount)
    }
}
