package timepicker

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanvitia.dralerex.creation.recurrence.TimeOfDayPickerSheet
import java.time.LocalTime

/** Opens the time-of-day sheet over this fragment, preset to [time]; [onTimeSelected] hears the chosen time. */
fun Fragment.showTimePickerSheet(time: LocalTime, onTimeSelected: (LocalTime) -> Unit) =
    TimeOfDayPickerSheet().apply {
        arguments = bundleOf("default_time" to time)
        this.onTimeSelected = onTimeSelected
    }.show(childFragmentManager, TimeOfDayPickerSheet::class.java.simpleName)
