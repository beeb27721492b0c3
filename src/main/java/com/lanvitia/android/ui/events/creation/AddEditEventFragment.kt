package com.lanvitia.android.ui.events.creation

import android.app.AlertDialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.events.creation.AddEditEventCheckedListener
import app.events.creation.AddEditEventClickListener
import app.events.creation.AddEditEventDialogListener
import app.events.creation.DescriptionWatcher
import app.events.creation.DismissDialog
import app.events.creation.EventHostClubClickListener
import app.events.creation.AddEditEventFocusListener
import app.events.creation.EventWasCreated
import app.events.creation.EventWasRemoved
import app.events.creation.EventWasUpdated
import app.events.creation.NameWatcher
import app.events.creation.Reload
import app.events.creation.UpdateHosts
import app.events.creation.AddEditEventCheckedChangeListener
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentAddEditEventBinding
import com.lanvitia.android.extensions.sendEmptyFragmentResult
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.creation.RenviNixArgs
import com.lanvitia.android.ui.creation.RenviNixFragment
import com.lanvitia.android.ui.events.EventsFragment
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KProperty
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * Creates an event, or edits or deletes one of the user's: its name, description, date and time,
 * host club (picked on [EventHostClubFragment]), members-only and replay switches.
 */
@AndroidEntryPoint
class AddEditEventFragment : Hilt_AddEditEventFragment(R.layout.fragment_add_edit_event) {
    val binding: FragmentAddEditEventBinding by FragmentViewBindingProperty(FragmentAddEditEventBinding::class.java, this)

    val viewModel: AddEditEventViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(viewModel) {
            binding.eventName.setText(it.name)
            binding.eventDescription.setText(it.description)
        }
        binding.eventName.addTextChangedListener(NameWatcher(this))
        binding.eventDescription.addTextChangedListener(DescriptionWatcher(this))
        binding.eventName.onFocusChangeListener = AddEditEventFocusListener(this)
        binding.cancelButton.setOnClickListener(AddEditEventClickListener(this, 0))
        // The view model's Reload sends the form: a new event is created, an edited one updated.
        binding.publishButton.setOnClickListener { viewModel.dispatch(Reload) }
        binding.eventDelete.setOnClickListener {
            AlertDialog.Builder(requireContext()).setTitle(R.string.delete_event_confirmation)
                .setPositiveButton(R.string.delete, AddEditEventDialogListener(this@AddEditEventFragment))
                .setNegativeButton(R.string.no, null).show()
        }
        // The date and time rows toggle their pickers in the view model's state (one shows at a time).
        binding.eventDate.setOnClickListener(AddEditEventClickListener(this, 1))
        binding.eventTime.setOnClickListener(EventHostClubClickListener(this, 1))
        binding.eventDatePicker.setOnDateChangeListener(AddEditEventDateChangeListener(this))
        binding.eventTimePicker.setOnTimeChangedListener(AddEditEventTimeChangeListener(this))
        binding.openToMembersSwitch.setOnCheckedChangeListener(AddEditEventCheckedListener(this))
        binding.replaySwitch.setOnCheckedChangeListener(AddEditEventCheckedChangeListener(this, 0))
        binding.hostClubRoot.setOnClickListener { EventHostClubFragment().show(childFragmentManager, null) }
        // The add row opens the co-host picker (initHosts), whose Done hands back the hosts picked.
        binding.addHostRoot.setOnClickListener { initHosts(this) }
        childFragmentManager.setFragmentResultListener(RenviNixFragment.SELECTED_USERS, viewLifecycleOwner) { _, result ->
            viewModel.dispatch(UpdateHosts(result.getParcelableArrayList<User>(RenviNixFragment.SELECTED_USERS).orEmpty()))
        }
        // The hosts' rows: the signed-in host's removal asks about stepping down (AddEditEventRemoveHostListener).
        binding.hostsList.withModels {
            withState(viewModel) { state ->
                for (host in state.hosts) {
                    EventCoHostModel(host, AddEditEventRemoveHostListener(this@AddEditEventFragment, host, host.id == state.userSelf?.id)).addTo(this)
                }
            }
        }

        viewModel.events.onEach {
            when (it) {
                is EventWasCreated, is EventWasUpdated, is EventWasRemoved -> {
                    if (it is EventWasRemoved) showBanner { text(getString(R.string.event_deleted)) }
                    // The search the form was opened from waits for an edit under this key.
                    if (it is EventWasUpdated) sendEmptyFragmentResult("event_update_result")
                    setNavigationResult(EventsFragment.EVENT_CHANGED, true)
                    findNavController().popBackStack()
                }
                DismissDialog -> findNavController().popBackStack()
                is ErrorMessage -> showNegativeBanner { text(it.message) }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.toolbarTitle.setText(if (state.isEditing) R.string.edit_event_title else R.string.add_event)
        binding.publishButton.setText(if (state.isEditing) R.string.save_event else R.string.publish_event)
        binding.publishButton.isEnabled = state.hasName && !state.loading
        binding.eventDelete.setVisible(state.isEditing)
        binding.eventDatePicker.setVisible(state.showDatePicker)
        binding.eventTimePicker.setVisible(state.showTimePicker)
        val millis = state.dateTime?.toInstant()?.toEpochMilli()
        binding.eventDate.text = millis?.let { DateUtils.formatDateTime(requireContext(), it, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY) }
        binding.eventTime.text = millis?.let { DateUtils.formatDateTime(requireContext(), it, DateUtils.FORMAT_SHOW_TIME) }
        binding.hostClubName.text = state.selectedHostClub?.name ?: getString(R.string.no_host_club)
        binding.openToMembersRoot.setVisible(state.selectedHostClub != null)
        binding.openToMembersSwitch.isChecked = state.isMemberOnly
        binding.replayRow.setVisible(state.hostClubAllowed)
        binding.replaySwitch.isChecked = state.replaysSwitchEnabled
        binding.hostsList.requestModelBuild()
    }

    companion object {
        /** The delegated properties, as the click listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()

        /** The add-host tap: opens the co-host picker over the form with the form's hosts picked. */
        @JvmStatic
        fun initHosts(fragment: AddEditEventFragment) = withState(fragment.viewModel) { state ->
            RenviNixFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to RenviNixArgs(state.hosts)) }
                .show(fragment.childFragmentManager, null)
        }
    }
}
