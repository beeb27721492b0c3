/*
 * Runs a bottom-sheet dialog that creates a club over several steps: name, question, founding
 * members, invite setting and recurring room. Button clicks, typed text, back presses, scrolling
 * and calendar picks become MeldaVexViewModel events. invalidate redraws the titles, buttons,
 * search field and both lists from the view state whenever that state changes. Two Epoxy
 * controllers read the same state: one fills the sideways strip of chosen users, and
 * MeldaVexPagingController fills the paged contact list. On dismissal the fragment sends an empty
 * result under REQUEST_KEY, plus the new club's id under REQUEST_KEY_OPEN_SOCIAL_CLUB once a club
 * exists.
 */
package com.lanvitia.dralerex.creation.ui

import android.content.DialogInterface
import android.icu.text.DateFormatSymbols
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.launchAndCollectInLifecycle
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.sendEmptyFragmentResult
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.extensions.setFragmentResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.showIf
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet
import com.lanvitia.dralerex.databinding.FragmentMeldaVexBinding
import com.lanvitia.dralerex.util.dayOfWeekPluralName
import com.lanvitia.dralerex.util.formatTime
import com.lanvitia.dralerex.util.formatWeekOrdinal
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.fendalin.EvneBexContactItemModel_
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMessageFactory
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listdata.Async
import meldavex.MeldaVexViewState
import users.SelectableUser
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class MeldaVexFragment :
  Hilt_MeldaVexFragment(R.layout.fragment_create_social_club) {

  /**
   * Scoped to this fragment, so the wizard's state lasts exactly as long as this dialog fragment
   * does.
   */
  internal val viewModel: MeldaVexViewModel by fragmentViewModel()

  private val binding by FragmentViewBindingProperty(FragmentMeldaVexBinding::class.java, this)

  /**
   * Assigned only in onViewCreated, so it must not be read before the view exists.
   */
  lateinit var pagedController: MeldaVexPagingController
  @Inject lateinit var logger: ErrorMessageFactory

  /**
   * Runs however the sheet closes. The empty result is sent every time, and the open-club result
   * is added only when the state holds a created club.
   */
  override fun onDismiss(dialog: DialogInterface) {
    viewModel.handle(MeldaVexViewModel.Dismissed)
    sendEmptyFragmentResult(REQUEST_KEY)
    withState(viewModel) {
      if (it.createdEvneBex != null) {
        setFragmentResult(
          REQUEST_KEY_OPEN_SOCIAL_CLUB,
          Bundle().apply {
            putLong(EXTRA_CREATED_SOCIAL_CLUB_ID, it.createdEvneBex.evneBexId)
          }
        )
      }
    }
    // The keyboard is hidden before super.onDismiss, while the fragment still has its view and
    // window.
    hideKeyboard()
    super.onDismiss(dialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.skipButton.setOnClickListener {
      viewModel.handle(MeldaVexViewModel.SkipClicked)
    }

    binding.disableAutoInvitesButton.setOnClickListener {
      // The step is read before DisableInvitesClicked is handed on, so the check sees the invite
      // step that was on screen when the button was tapped.
      withState(viewModel) { state ->
        if (state.isInviteToggleStep) {
          hideKeyboard()
        }
      }
      viewModel.handle(MeldaVexViewModel.DisableInvitesClicked)
    }

    binding.doneButton.setOnClickListener {
      viewModel.handle(MeldaVexViewModel.DoneClicked)
      // The step is read after DoneClicked is handed on, so the check sees whatever step the state
      // holds by then.
      withState(viewModel) { state ->
        if (state.currentStep == MeldaVexStep.NAME) {
          hideKeyboard()
        }
      }
    }

    // Only the debounced text is forwarded, and the collection stops with the view lifecycle
    // scope.
    binding.search.debouncedTextChanges()
      .onEach { viewModel.handle(MeldaVexViewModel.SearchQueryChanged(it)) }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    // Events are collected only while the view is at least STARTED. A Success event hides the
    // keyboard and dismisses the sheet, allowing state loss.
    viewLifecycleOwner.launchAndCollectInLifecycle(viewModel.events, Lifecycle.State.STARTED) {
      when (it) {
        is MeldaVexViewModel.CreateEvent.Success -> hideKeyboardAndDismiss()
      }
    }

    binding.borderedUsers.safeWithModels {
      buildBorderedUserModels()
    }

    binding.userList.layoutManager = LinearLayoutManager(context)
    pagedController = MeldaVexPagingController(this)
    binding.userList.setController(pagedController)
    // Each scroll offers a contacts load, and loadContactsIfNeeded drops the offer outside the
    // users step.
    binding.userList.setOnScrollChangeListener { _, _, _, _, _ -> loadContactsIfNeeded() }

    configurePagingController()
    // Each new set of suggested members, or of members found, goes to the list.
    viewModel.onEach(MeldaVexViewState::suggestedMembers) { _ -> submitSuggestedMembers(withState(viewModel) { it }) }

    binding.userList.setController(pagedController)

    binding.close.setOnClickListener {
      viewModel.handle(MeldaVexViewModel.CloseClicked)
    }
  }

  /**
   * Rebuilds the whole screen from one state snapshot, so every view below matches the same step.
   */
  override fun invalidate() {
    withState(viewModel) { state ->
      binding.title.text = state.currentEvneBexName.ifEmpty {
        getString(R.string.new_house)
      }

      // While a search query is typed, the step's title and description are hidden, leaving the
      // search results in their place.
      if (state.queryString.isEmpty()) {
        binding.createDescTitle.show()
        binding.createDescTitle.text = when (state.currentStep) {
          MeldaVexStep.RECURRING_ROOM -> getString(R.string.create_recurring_room_description_title)
          MeldaVexStep.INVITE_TOGGLE -> getString(R.string.can_members_invite_others)
          MeldaVexStep.USERS -> getString(R.string.add_the_founding_members)
          MeldaVexStep.QUESTION -> getString(R.string.set_a_question_title)
          MeldaVexStep.NAME -> getString(R.string.choose_a_name)
        }
        binding.createDescBody.show()
        binding.createDescBody.text = when (state.currentStep) {
          MeldaVexStep.RECURRING_ROOM -> getString(R.string.create_recurring_room_description_message)
          MeldaVexStep.INVITE_TOGGLE -> getString(R.string.when_allowed_members_are_given)
          MeldaVexStep.USERS -> getString(R.string.membership_lists_are_visible_to_others)
          MeldaVexStep.QUESTION -> getString(R.string.social_club_new_member_description)
          MeldaVexStep.NAME -> getString(R.string.pick_something_fun)
        }
      } else {
        binding.createDescTitle.hide()
        binding.createDescBody.hide()
      }

      binding.search.showIf(state.isUsersStep)
      binding.loading.setVisible(state.isLoading)
      // Skip appears only on the recurring room and question steps. Like the other buttons, it is
      // hidden while loading.
      binding.skipButton.setVisible(!state.isLoading && (state.isRecurringRoomStep || state.isQuestionStep))

      binding.disableAutoInvitesButton.setVisible(!state.isLoading && state.isInviteToggleStep)
      binding.doneButton.setVisible(!state.isLoading)
      // Done stays visible whenever nothing is loading, but is enabled only when the current
      // step's input is valid.
      binding.doneButton.setEnabledState(state.hasValidStepInput)

      binding.doneButton.text = when (state.currentStep) {
        // This branch expects the day, time and, for MONTHLY, week of month to be set.
        // checkNotNull throws IllegalStateException if any one is null.
        MeldaVexStep.RECURRING_ROOM -> {
          when (state.recurringRoomRepeated) {
            RecurrenceType.BIWEEKLY -> getString(
              R.string.create_recurring_room_biweekly_confirmation_button_template,
              checkNotNull(state.recurringRoomDayOfWeek).dayOfWeekPluralName(requireContext()),
              checkNotNull(state.recurringRoomTimeOfDay).formatTime(requireContext())
            )
            RecurrenceType.DAILY -> getString(
              R.string.create_recurring_room_daily_confirmation_button_template,
              checkNotNull(state.recurringRoomTimeOfDay).formatTime(requireContext())
            )
            RecurrenceType.MONTHLY -> getString(
              R.string.create_recurring_room_monthly_confirmation_button_template,
              formatWeekOrdinal(checkNotNull(state.weekOfMonth), requireContext()),
              checkNotNull(state.recurringRoomDayOfWeek).let { dayOfWeek ->
                val shortWeekdays = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
                // DateFormatSymbols starts the week at Sunday = 1, DayOfWeek at Monday = 1
                if (dayOfWeek.value == 7) {
                  // For example, a Sunday gives value 7 and reads index 1. A Monday gives value 1
                  // and reads index 2. Without the Sunday branch, 7 + 1 = 8 would run past the
                  // array's last index, 7.
                  shortWeekdays[1]
                } else {
                  shortWeekdays[dayOfWeek.value + 1]
                }
              },
              checkNotNull(state.recurringRoomTimeOfDay).formatTime(requireContext())
            )
            else -> getString(
              R.string.create_recurring_room_confirmation_button_template,
              checkNotNull(state.recurringRoomDayOfWeek).dayOfWeekPluralName(requireContext()),
              checkNotNull(state.recurringRoomTimeOfDay).formatTime(requireContext())
            )
          }
        }
        MeldaVexStep.QUESTION -> getString(R.string.set_question)
        MeldaVexStep.INVITE_TOGGLE -> getString(R.string.yes_members_can_invite_others)
        MeldaVexStep.USERS -> getString(R.string.done)
        MeldaVexStep.NAME -> getString(R.string.create_my_house)
      }

      binding.borderedUsers.requestModelBuild()
      // The top shadow is shown only on the users step.
      binding.topShadow.showIf(state.isUsersStep)

      // Only the users step gets the bottom padding dimension. Every other step resets it to 0, so
      // the padding never carries over from an earlier step.
      val padding = if (state.isUsersStep) {
        resources.getDimensionPixelSize(R.dimen.club_creation_bottom_padding)
      } else 0
      binding.userList.updatePadding(bottom = padding)

      binding.userList.requestModelBuild()

      // The focus request is bound to the view lifecycle scope, so it is dropped if the view is
      // destroyed first.
      viewLifecycleOwner.lifecycleScope.launch {
        if (state.isUsersStep) {
          binding.search.requestFocus()
        }
      }
    }
  }

  /**
   * The callback is set on every attach, including re-attachment after the fragment is recreated,
   * so a restored picker still reports its choice.
   */
  override fun onAttachFragment(childFragment: Fragment) {
    super.onAttachFragment(childFragment)
    if (childFragment is CalendarPickerSheet) {
      childFragment.onDateSelected = { dayOfWeek, hour, minute ->
        viewModel.handle(MeldaVexViewModel.RecurringRoomSelected(dayOfWeek, hour, minute))
      }
    }
  }

  override fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog {
    return super.createBottomSheetDialog(savedInstanceState).apply {
      // Only the up event of the back key is taken: it sends Back and returns true, so the dialog
      // does not handle the key itself. Down events and all other keys return false and pass
      // through.
      setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
          viewModel.handle(MeldaVexViewModel.Back)
          true
        } else {
          false
        }
      }
    }
  }

  /**
   * The row's id is the user's id. A click passes the whole item and the disableInvitation flag to
   * the view model, which decides what selecting it means.
   */
  fun buildUserModel(item: Async<SelectableUser>, disableInvitation: Boolean): EvneBexContactItemModel_ {
    val user = item.value.user
    return EvneBexContactItemModel_().apply {
      id(user.id)
      name = user.name
      selected = item.isSelected
      clickListener = View.OnClickListener { _ ->
        viewModel.handle(MeldaVexViewModel.UserClicked(item, disableInvitation))
      }
    }
  }

  /**
   * Adds one row per selected user, in the order of selectedUsers, reading the state at build
   * time. invalidate triggers the rebuild on each state change.
   */
  private fun EpoxyController.buildBorderedUserModels() = withState(viewModel) { state ->
    state.selectedUsers.map { it.user }.forEach { user ->
      EvneBexContactItemModel_().apply {
        id(user.id)
        // The strip scrolls sideways: its rows wrap their content, where the lists' rows fill the width.
        layout(R.layout.social_club_bordered_user_item)
        name = user.name
      }.addTo(this)
    }
  }

  /** The name step's field: the club's name as it is typed. */
  fun onClubNameChanged(name: String) = viewModel.handle(MeldaVexViewModel.NameChanged(name))

  /** The question step's field. */
  fun onHouseQuestionChanged(question: String) = viewModel.handle(MeldaVexViewModel.QuestionChanged(question))

  /**
   * Called from both scrolling and paging state changes. LoadContacts is sent only while the users
   * step is showing.
   */
  private fun loadContactsIfNeeded() = withState(viewModel) { state ->
    if (state.isUsersStep) {
      viewModel.handle(MeldaVexViewModel.LoadContacts)
    }
  }

  /**
   * Every state the paging controller emits offers another load, and the collection ends with the
   * view lifecycle.
   */
  private fun configurePagingController() {
    pagedController.observeState()
      .onEach { loadContactsIfNeeded() }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  /**
   * dismissAllowingStateLoss lets the success event close the sheet even after its state has been
   * saved.
   */
  private fun hideKeyboardAndDismiss() {
    hideKeyboard()
    dismissAllowingStateLoss()
  }

  companion object {
    /**
     * Sent with an empty bundle on every dismissal.
     */
    const val REQUEST_KEY = "social_club_created"
    /**
     * Sent only when a club was created, with its id stored under EXTRA_CREATED_SOCIAL_CLUB_ID as
     * a Long.
     */
    const val REQUEST_KEY_OPEN_SOCIAL_CLUB = "open_social_club"
    const val EXTRA_CREATED_SOCIAL_CLUB_ID = "created_social_club_id"
  }
}
