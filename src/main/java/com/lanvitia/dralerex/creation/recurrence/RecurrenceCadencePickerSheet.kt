/*
 * Opens an action sheet of recurrence cadences and hands the tapped one to the callback. Daily and
 * weekly are always listed, while biweekly and monthly appear only when their flags are set.
 */
package com.lanvitia.dralerex.creation.recurrence

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import com.lanvitia.dralerex.util.recurrenceTypeLabel

fun Fragment.showRecurrenceCadencePicker(
    includeBiweekly: Boolean,
    includeMonthly: Boolean,
    callback: (RecurrenceType) -> Unit
) {
    // The order is fixed. With both flags true the list is DAILY, BIWEEKLY, WEEKLY, MONTHLY; with
    // both false it is only DAILY, WEEKLY.
    val frequencies = mutableListOf<RecurrenceType>().apply {
        add(RecurrenceType.DAILY)
        if (includeBiweekly) {
            add(RecurrenceType.BIWEEKLY)
        }
        add(RecurrenceType.WEEKLY)
        if (includeMonthly) {
            add(RecurrenceType.MONTHLY)
        }
    }

    actionSheet {
        title = getString(R.string.recurrence_cadence_picker_instruction)
        frequencies.forEach { frequency ->
            action {
                title = frequency.recurrenceTypeLabel(requireContext())
                onClick = { callback(frequency) }
            }
        }
    }
}
