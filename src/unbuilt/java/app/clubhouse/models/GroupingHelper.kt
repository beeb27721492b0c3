/*
 * Shared helpers that mark rows by their position in a block and turn that position into a
 * background shape and vertical margins.
 */
package app.clubhouse.models

import android.view.View
import android.view.ViewGroup
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.viewholder.Grouping

object GroupingHelper {
    /**
     * One row gets SINGLE. With two or more, the first is TOP, the last is BOTTOM and all rows
     * between are MIDDLE, so three rows give TOP, MIDDLE, BOTTOM and two give TOP, BOTTOM. An
     * empty list is left untouched.
     */
    fun applyGroupingToRows(rows: List<GroupSettingRowModel2>) {
        if (rows.size == 1) {
            rows.first().setGrouping(Grouping.SINGLE)
        } else if (rows.isNotEmpty()) {
            rows[0].setGrouping(Grouping.TOP)
            rows.last().setGrouping(Grouping.BOTTOM)
            rows.drop(1).dropLast(1).forEach { it.setGrouping(Grouping.MIDDLE) }
        }
    }

    fun applyGroupBackground(view: View, grouping: Grouping?) {
        when (grouping) {
            Grouping.TOP -> view.setBackgroundResource(R.drawable.room_settings_row_top)
            Grouping.MIDDLE -> view.setBackgroundResource(R.drawable.room_settings_row_rectangle)
            Grouping.BOTTOM -> view.setBackgroundResource(R.drawable.room_settings_row_bottom)
            Grouping.SINGLE -> view.setBackgroundResource(R.drawable.room_settings_row_rounded)
        }
        // The view's layout params must be MarginLayoutParams or this cast throws. A null grouping
        // keeps the current background and gets a setting_gap bottom margin and a zero top margin.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = when (grouping) {
            Grouping.BOTTOM -> 0
            Grouping.SINGLE -> view.resources.getDimensionPixelOffset(R.dimen.common_row_horizontal_padding)
            else -> view.resources.getDimensionPixelOffset(R.dimen.setting_gap)
        }
        params.topMargin = when (grouping) {
            Grouping.TOP -> view.resources.getDimensionPixelOffset(R.dimen.common_row_horizontal_padding)
            Grouping.SINGLE -> view.resources.getDimensionPixelOffset(R.dimen.common_row_horizontal_padding)
            else -> 0
        }
        // Reassigning the params requests a new layout so the changed margins take effect.
        view.layoutParams = params
    }
}
