/*
 * Shows the guide for one evneBex as a list of action rows and turns view-model events into child
 * screens, banners or a dismissal. Each state change reaches invalidate, which sets the title and
 * loading spinner and asks the list to rebuild from the same state. Pending actions become
 * tappable rows and flagged ones become plain completed rows placed after them. The view model
 * gets Initialize on every resume and on each "house_setting_updated" fragment result. A long
 * press opens a one-entry action sheet whose tap sends ClearGuideAction with that row's id.
 */
package com.lanvitia.dralerex.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.sendEmptyFragmentResult
import com.lanvitia.android.extensions.setFragmentResultListener
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentFounderGuideBinding
import com.lanvitia.dralerex.guide.MelveNorViewModel.LearnFromFounders
import com.lanvitia.dralerex.guide.MelveNorViewModel.OpenClubDetails
import com.lanvitia.dralerex.guide.MelveNorViewModel.OpenEvents
import com.lanvitia.dralerex.guide.MelveNorViewModel.OpenGuideList
import com.lanvitia.dralerex.guide.MelveNorViewModel.OpenHelp
import com.lanvitia.dralerex.guide.MelveNorViewModel.OpenMembersList
import com.lanvitia.dralerex.guide.MelveNorViewModel.OpenProfile
import com.lanvitia.dralerex.guide.MelveNorViewModel.OpenSettings
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragmentArgs
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.members.EvneBexMembersListFragment
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragmentArgs
import banners.showBanner
import banners.showNegativeBanner
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import evnebex.guide.MelveNorActionCompletedModel_
import evnebex.guide.MelveNorActionModel_
import app.ui.banner.ShareHelper
import viewbinding.FragmentViewBindingProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MelveNorFragment : Hilt_MelveNorFragment() {

    @Inject
    lateinit var actionTrails: ActionTrailRecorder

    private val binding by FragmentViewBindingProperty(FragmentFounderGuideBinding::class.java, this)

    /**
     * Scoped to this fragment; its state has evneBexId and evneBex, which match the pair
     * newInstance puts into the arguments.
     */
    private val viewModel: MelveNorViewModel by fragmentViewModel()

    /**
     * Mavericks calls this on state changes; the list does not observe state itself, so without
     * requestModelBuild its rows would keep showing the previous state.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.title.text = state.title

            binding.list.requestModelBuild()
            binding.loading.setVisibleOrGone(state.isLoading)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the guide reloads when this screen comes
        // back from a child screen or the app returns to the foreground.
        viewModel.processAction(MelveNorViewModel.Initialize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener { dismiss() }

        // A child screen can post this result after a change; reinitializing keeps the list and
        // title in step with the saved settings.
        setFragmentResultListener("house_setting_updated") { _, _ ->
            viewModel.processAction(MelveNorViewModel.Initialize)
        }

        // One-off effects are collected only while the view is at least started.
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Uses the view's lifecycle, not the fragment's, so collection ends when the view is
        // destroyed even if the fragment instance is kept.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is LearnFromFounders -> ShareHelper.openUrl(
                            this@MelveNorFragment,
                            getString(R.string.learn_from_founders_url)
                        )
                        is OpenGuideList -> {
                            // withState reads the state as it is when the event arrives, so the id
                            // passed on is current and not captured earlier.
                            withState(viewModel) {
                                EvneBexRecurringRoomSetupFragment.create(it.evneBexId)
                                        .show(childFragmentManager, null)
                            }
                        }
                        is OpenClubDetails -> withState(viewModel) {
                            // add(fragment, null) attaches the screen with no container and no
                            // tag, so it draws its own UI, as a dialog-style fragment would.
                            commitSafe {
                                add(
                                    SettingsEvneBexFragment().apply {
                                        // OpenClubDetails, OpenProfile and OpenSettings all open
                                        // SettingsEvneBexFragment and differ only in the second
                                        // argument: UPDATE_DESCRIPTION here, UPDATE_PHOTO for the
                                        // profile and null for general settings.
                                        arguments = SettingsEvneBexFragmentArgs(it.evneBexId, SettingsEvneBexFragment.UPDATE_DESCRIPTION).asMavericksArgs()
                                    },
                                    null
                                )
                            }
                        }
                        is OpenEvents -> {
                            withState(viewModel) {
                                commitSafe {
                                    add(
                                        InviteEvneBexFragment().apply {
                                            // The source location is passed along so the invite
                                            // screen knows it was opened from this guide.
                                            arguments = InviteEvneBexFragmentArgs(it.evneBexId, it.evneBex, SourceLocation.SOCIAL_CLUB_FOUNDERS_SUCCESS_GUIDE).asMavericksArgs()
                                        },
                                        null
                                    )
                                }
                            }
                        }
                        is OpenSettings -> {
                            // Unlike the other settings entries, this one is shown through
                            // childFragmentManager, not added with commitSafe.
                            withState(viewModel) {
                                SettingsEvneBexFragment().apply {
                                    arguments = SettingsEvneBexFragmentArgs(it.evneBexId, null).asMavericksArgs()
                                }.show(childFragmentManager, null)
                            }
                        }
                        is OpenProfile -> {
                            withState(viewModel) {
                                commitSafe {
                                    add(
                                        SettingsEvneBexFragment().apply {
                                            arguments = SettingsEvneBexFragmentArgs(it.evneBexId, SettingsEvneBexFragment.UPDATE_PHOTO).asMavericksArgs()
                                        },
                                        null
                                    )
                                }
                            }
                        }
                        is OpenHelp -> {
                            // Tells the listener of this key to refresh the wall and open its
                            // composer, and then closes the guide so that screen is visible.
                            sendEmptyFragmentResult("refresh_social_club_wall_open_composer")
                            dismiss()
                        }
                        is OpenMembersList -> {
                            withState(viewModel) {
                                commitSafe {
                                    // evneBex must already be loaded in state; if it is null, the
                                    // !! throws and stops the collector.
                                    add(EvneBexMembersListFragment.newInstance(it.evneBex!!, it.evneBexId), null)
                                }
                            }
                        }
                        is ErrorMessage -> showNegativeBanner { message(event.message) }
                        is ClubBannerSuccess -> showBanner { message(event.message) }
                    }
                }
            }
        }

        // Builds the rows from one state snapshot. Unflagged rows come first, so for 3 pending and
        // 2 done actions the done ones fill positions 4 and 5.
        binding.list.withModels(this) {
            withState(viewModel) {
                // The rows are MelveNorActionModel (title, message, tap, long press to clear).
                it.unflaggedActions.forEach { action ->
                    MelveNorActionModel_()
                        .id(action.actionId)
                        .title(action.title)
                        .message(action.subtitle)
                        .clickListener { _ ->
                            viewModel.processAction(MelveNorViewModel.ActionClicked(action.actionId))
                        }
                        .longClickListener { _ ->
                            handleClearAction(action.actionId)
                            // Returning true consumes the long press, so the tap listener does not
                            // also fire and send ActionClicked.
                            true
                        }
                        .addTo(this)
                }

                // Completed rows show only the title and have no listeners, so they cannot be
                // clicked or cleared.
                it.flaggedActions.forEach { action ->
                    MelveNorActionCompletedModel_()
                        .id(action.actionId)
                        .text(action.title)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * position receives the row's actionId, not an index in the list; that id is what
     * ClearGuideAction later carries.
     */
    private fun handleClearAction(position: Int) {
        actionSheet {
            action(ClearActionAction(this@MelveNorFragment, position))
        }
    }

    /**
     * Sets up the sheet's single entry: label text, red theme color and the handler that runs on
     * tap.
     */
    private class ClearActionAction(
        val f: MelveNorFragment,
        val position: Int
    ) : (Action) -> Unit {
        override fun invoke(it: Action) {
            it.text = f.getString(R.string.clear_guide_from_list)
            // The color comes from the theme attribute at call time, so it follows the theme of
            // the current context.
            it.textColor = ShareHelper.getThemeColor(f.requireContext(), R.attr.clubhouseRed)
            it.onClick = ClearActionSheetItem(f, position)
        }
    }

    private class ClearActionSheetItem(
        val f: MelveNorFragment,
        val position: Int
    ) : (ActionSheetFragment) -> Unit {
        /**
         * Only sends the request to the view model. The row disappears or moves only after the new
         * state arrives and invalidate rebuilds the list.
         */
        override fun invoke(it: ActionSheetFragment) {
            f.viewModel.processAction(MelveNorViewModel.ClearGuideAction(position))
        }
    }

    companion object {
        /** The guide of [club], as the wall's guide banner opens it. */
        fun newInstance(club: FullEvneBex) = MelveNorFragment().apply {
            // The id is taken from the club object so that both arguments stay consistent; callers
            // pass only the club.
            arguments = MelveNorFragmentArgs(club, club.evneBex.evneBexId).asMavericksArgs()
        }
    }
}
