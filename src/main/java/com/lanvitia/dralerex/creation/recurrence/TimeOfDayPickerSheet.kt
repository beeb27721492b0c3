package com.lanvitia.dralerex.creation.recurrence

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import com.lanvitia.dralerex.databinding.FragTimeOfDayPickerSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class TimeOfDayPickerSheet : Hilt_TimeOfDayPickerSheet() {
    private val binding: FragTimeOfDayPickerSheetBinding by FragmentViewBindingProperty(
        FragTimeOfDayPickerSheetBinding::class.java,
        this
    )

    private var minutePicker: NumberPicker? = null
    var onTimeSelected: ((LocalTime) -> Unit)? = null

    override fun invalidate() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The internal minute NumberPicker is looked up by its system id. If it isn't found, this
        // is null and the minutes stay at the usual 0–59 scale.
        minutePicker = binding.timePicker.findViewById<NumberPicker>(
            Resources.getSystem().getIdentifier("minute", "id", "android")
        )

        // Show the minute selector in 5-minute steps.
        minutePicker?.apply {
            minValue = 0
            // Twelve steps: index 0..11 displays 00, 05, …, 55. For example, index 7 shows "35".
            maxValue = 11
            displayedValues = Array(12) { DecimalFormat("00").format(it * 5) }
        }

        // Preset the time picker to the time passed in the arguments, if any.
        (arguments?.getSerializable("default_time") as? LocalTime)?.let {
            binding.timePicker.setHour(it.hour)
            // Minutes round down to the step: 10:37 gives index 7, which displays as 35.
            if (minutePicker != null) {
                /*
                 * The minute picker shows 5-minute steps, so its value is the index of the step.
                 */
                binding.timePicker.setMinute(it.minute / 5)
            } else {
                binding.timePicker.setMinute(it.minute)
            }
        }

        binding.timezoneText.text = ZoneId.systemDefault().getDisplayName(
            TextStyle.FULL_STANDALONE,
            Locale.getDefault()
        )
        // Done hands the chosen time on, then closes this sheet (the click dispatcher, case 9): the
        // hour comes from the picker, the minute from the 5-minute steps where the minute picker was found.
        binding.doneButton.setOnClickListener {
            val minute = minutePicker?.let { it.value * 5 } ?: binding.timePicker.minute
            onTimeSelected?.invoke(LocalTime.of(binding.timePicker.hour, minute))
            dismissAllowingStateLoss()
        }
    }

    companion object
}
