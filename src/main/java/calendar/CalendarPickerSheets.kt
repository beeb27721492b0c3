package calendar

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.asMavericksArgs
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerArgs
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet

/** Opens the calendar sheet over this fragment, starting at [epochDateSeconds]; the fragment hears the chosen date as its child attaches. */
fun Fragment.showCalendarPickerSheet(epochDateSeconds: Long?) =
    CalendarPickerSheet().apply { arguments = CalendarPickerArgs(epochDateSeconds).asMavericksArgs() }
        .show(childFragmentManager, CalendarPickerSheet::class.java.simpleName)
