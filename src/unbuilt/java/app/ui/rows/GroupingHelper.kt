/*
 * Gives each row in a settings group a position and turns that position into a background and
 * margins. applyGroupings picks TOP, MIDDLE, BOTTOM or SINGLE from each row's index and passes it
 * to applyGrouping. The row models later call applyRowBackground with their stored grouping when
 * they bind.
 */
package app.ui.rows

import android.view.View
import android.view.ViewGroup
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.viewholder.Grouping

/**
 * Rows that are neither ViewHolderBase nor GroupedSettingRow are left unchanged. For
 * GroupedSettingRow, onMutation runs before the grouping is written.
 */
fun applyGrouping(model: CallableDescriptor, grouping: Grouping) {
    when (model) {
        is ViewHolderBase -> model.setGrouping(grouping)
        is GroupedSettingRow -> {
            model.onMutation()
            model.grouping = grouping
        }
    }
}

/**
 * Example: four rows become TOP, MIDDLE, MIDDLE, BOTTOM, two rows get only TOP and BOTTOM, and an
 * empty list changes nothing.
 */
fun applyGroupings(viewHolders: List<CallableDescriptor>) {
    if (viewHolders.size == 1) {
        applyGrouping(viewHolders.first(), Grouping.SINGLE)
    } else if (viewHolders.isNotEmpty()) {
        applyGrouping(viewHolders.first(), Grouping.TOP)
        applyGrouping(viewHolders.last(), Grouping.BOTTOM)
        viewHolders.drop(1) // drop first
            .dropLast(1) // drop last
            .forEach { holder ->
                applyGrouping(holder, Grouping.MIDDLE)
            }
    }
}

fun applyRowBackground(view: View, grouping: Grouping?) {
    when (grouping) {
        Grouping.TOP -> view.setBackgroundResource(R.drawable.room_settings_row_top)
        Grouping.MIDDLE -> view.setBackgroundResource(R.drawable.room_settings_row_rectangle)
        Grouping.BOTTOM -> view.setBackgroundResource(R.drawable.room_settings_row_bottom)
        Grouping.SINGLE -> view.setBackgroundResource(R.drawable.room_settings_row_rounded)
        else -> Unit
    }
    // The cast throws if the view's layout params are not margin params.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // BOTTOM gets no bottom gap, TOP, MIDDLE and null get setting_gap, and SINGLE gets the row
    // padding. Only TOP and SINGLE get a top margin.
    params.bottomMargin = when (grouping) {
        Grouping.BOTTOM -> 0
        Grouping.SINGLE -> view.resources.getDimensionPixelOffset(R.dimen.common_row_horizontal_padding)
        else -> view.resources.getDimensionPixelOffset(R.dimen.setting_gap)
    }
    params.topMargin = when (grouping) {
        Grouping.TOP, Grouping.SINGLE -> view.resources.getDimensionPixelOffset(R.dimen.common_row_horizontal_padding)
        else -> 0
    }
    view.layoutParams = params
}
