/*
 * Lets the user configure a recurring room's cadence, day, time of day and enabled flag. Each
 * click or picker result is turned into an action on the view model, and invalidate redraws every
 * view from the latest view model state. One-shot events from the view model close the screen
 * and/or show a banner. Calendar-date results do not come back through a lambda like the other
 * pickers; they arrive through a callback set on the child sheet when it attaches.
 */
package com.lanvitia.dralerex.recurrence

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import calendar.showCalendarPickerSheet
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.toggleVisibility
import com.lanvitia.app.R
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet
import com.lanvitia.dralerex.creation.recurrence.showDayOfWeekPickerSheet
import com.lanvitia.dralerex.creation.recurrence.showRecurrenceCadencePicker
import com.lanvitia.dralerex.databinding.FragmentEvneBexRecurringRoomSetupBinding
import com.lanvitia.dralerex.util.dayOfWeekPluralName
import com.lanvitia.dralerex.util.formatTime
import com.lanvitia.dralerex.util.recurrenceTypeLabel
import dagger.hilt.android.AndroidEntryPoint
import dates.formatEpochDate
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import timepicker.showTimePickerSheet
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class EvneBexRecurringRoomSetupFragment : Hilt_EvneBexRecurringRoomSetupFragment() {

  private val viewBinding by FragmentViewBindingProperty(FragmentEvneBexRecurringRoomSetupBinding::class.java, this)
  private val viewModel: EvneBexRecurringRoomSetupViewModel by fragmentViewModel()

  /**
   * The calendar sheet is shown without a callback, so its date listener is set here whenever that
   * child attaches. Each selection is forwarded with its weekday, position and epoch seconds.
   */
  override fun onAttachFragment(childFragment: Fragment) {
    super.onAttachFragment(childFragment)

    if (childFragment is CalendarPickerSheet) {
      childFragment.onDateSelected = { dayOfWeek, position, epochDateSeconds ->
        viewModel.onAction(
          EvneBexRecurringRoomSetupViewModel.OnDayOfWeekChanged(
            dayOfWeek,
            position,
            epochDateSeconds
          )
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewBinding) {
      close.setOnClickListener { dismiss() }
      saveButton.setOnClickListener {
        viewModel.onAction(EvneBexRecurringRoomSetupViewModel.SaveClicked)
      }
      // The container row and the recurrence value both open the same cadence picker.
      toggleContainer.setOnClickListener { showCadencePicker() }
      // The click only sends an action. The switch's checked state is then set from
      // state.isRecurringRoomEnabled in invalidate.
      toggleEnabledSwitch.setOnClickListener { viewModel.onAction(EvneBexRecurringRoomSetupViewModel.ToggleRoomEnabledClicked) }
      dayOfWeekValue.setOnClickListener { showDayOfWeekPicker() }
      timeOfDayValue.setOnClickListener { showTimeOfDayPicker() }
      recurrenceValue.setOnClickListener { showCadencePicker() }
    }

    // Collect one-shot events only while the view is at least started.
    val events = viewModel.events
    // Collection is tied to the view lifecycle. repeatOnLifecycle cancels it below STARTED and
    // restarts it on return, so events are not handled while the view is stopped.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { event ->
          when (event) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws if instance
            // state has already been saved.
            EvneBexRecurringRoomSetupViewModel.NavigateBack -> dismissAllowingStateLoss()
            EvneBexRecurringRoomSetupViewModel.SaveSucceeded -> {
              dismissAllowingStateLoss()
              showBanner {
                messageRes(R.string.social_club_recurrence_setup_saved_success_message)
              }
            }
            is EvneBexRecurringRoomSetupViewModel.CloseWithError -> {
              dismissAllowingStateLoss()
              showNegativeBanner {
                message(event.message)
              }
            }
            is ErrorMessage ->
              showNegativeBanner {
                message(event.message)
              }
          }
        }
      }
    }
  }

  /**
   * Every state change rewrites all fields, so no view keeps a value that state does not hold.
   */
  override fun invalidate() {
    withState(viewModel) { state ->
      with(viewBinding) {
        recurrenceValue.text = state.recurringRoomCadence.recurrenceTypeLabel(requireContext())

        val isEnabled = state.isRecurringRoomEnabled

        recurrenceValue.applyEnabledState(isEnabled)
        // Daily cadence hides the day-of-week value together with its "Happens on" label.
        dayOfWeekValue.setVisible(state.recurringRoomCadence != RecurrenceType.DAILY)
        happensLabel.setVisible(state.recurringRoomCadence != RecurrenceType.DAILY)

        // With BIWEEKLY and epochDateSeconds = null this is false, so the weekday's plural name is
        // shown. MONTHLY always takes the date branch, and a null epoch there leaves the text
        // null.
        val isBiweeklyOrMonthlyWithEpoch =
          (state.recurringRoomCadence == RecurrenceType.BIWEEKLY && state.epochDateSeconds != null) ||
            state.recurringRoomCadence == RecurrenceType.MONTHLY
        dayOfWeekValue.text =
          if (isBiweeklyOrMonthlyWithEpoch) {
            state.epochDateSeconds?.let {
              formatEpochDate(it, resources)
            }
          } else {
            state.dayOfWeek.dayOfWeekPluralName(requireContext())
          }

        dayOfWeekValue.applyEnabledState(isEnabled)
        timeOfDayValue.text = state.timeOfDay.formatTime(requireContext())
        timeOfDayValue.applyEnabledState(isEnabled)
        toggleEnabledSwitch.isChecked = isEnabled
        // The save button is swapped for a progress indicator while saving.
        saveButton.toggleVisibility(!state.isSaving)
        savingIndicator.toggleVisibility(state.isSaving)
      }
    }
  }

  /**
   * A disabled row ignores clicks and is drawn at half opacity. All three value rows follow
   * state.isRecurringRoomEnabled.
   */
  private fun TextView.applyEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
  }

  /**
   * The biweekly and monthly options are offered only as far as the two state flags allow.
   */
  private fun showCadencePicker() = withState(viewModel) { state ->
    showRecurrenceCadencePicker(state.isBiweeklyRecurringRoomEnabled, state.isMonthlyRecurringRoomEnabled) {
      viewModel.onAction(EvneBexRecurringRoomSetupViewModel.OnRecurrenceCadenceChanged(it))
    }
  }

  // Biweekly and monthly cadences pick a calendar date; the other cadences pick a weekday.
  private fun showDayOfWeekPicker() = withState(viewModel) { state ->
    if (state.recurringRoomCadence == RecurrenceType.BIWEEKLY || state.recurringRoomCadence == RecurrenceType.MONTHLY) {
      // The chosen date returns through onDateSelected, set in onAttachFragment, and not through a
      // lambda here.
      showCalendarPickerSheet(state.epochDateSeconds)
    } else {
      // The weekday path sends only dayOfWeek, so the position and epoch date are left to the
      // action's defaults.
      showDayOfWeekPickerSheet {
        viewModel.onAction(
          EvneBexRecurringRoomSetupViewModel.OnDayOfWeekChanged(
            dayOfWeek = it
          )
        )
      }
    }
  }

  /**
   * The picker opens at the currently stored time of day.
   */
  private fun showTimeOfDayPicker() = withState(viewModel) { state ->
    showTimePickerSheet(state.timeOfDay) {
      viewModel.onAction(
        EvneBexRecurringRoomSetupViewModel.OnTimeOfDayChanged(
          timeOfDay = it
        )
      )
    }
  }

  companion object {
    /**
     * The id is stored as Mavericks arguments, which the fragment view model can read as its args.
     */
    fun create(evneBexId: Long): EvneBexRecurringRoomSetupFragment =
      EvneBexRecurringRoomSetupFragment().apply {
        arguments = EvneBexRecurringRoomSetupFragmentArgs(evneBexId).asMavericksArgs()
      }
  }
}
