/*
 * Turns each banner event from the wall's flow into an action on the wall fragment. Club banners
 * go to the navigation view model, and list-changing events post an empty fragment result under
 * the refresh key. Composer events reset the inline and footer inputs, and upsell and pin events
 * build dialogs. Page events read the view model's state and open a screen through activate.
 * Events are handled one at a time in the order they are emitted, and types with no branch are
 * dropped.
 */
package com.lanvitia.dralerex.ui

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import banners.ClubBannerEvent
import com.lanvitia.android.extensions.runChildTransactionSafely
import com.lanvitia.android.extensions.sendEmptyFragmentResult
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.databinding.EvneBexUpsellFriendsWantToWelcomeBinding
import com.lanvitia.dralerex.databinding.EvneBexUpsellNumInvitesBinding
import com.lanvitia.dralerex.databinding.EvneBexUpsellYouMadeItBinding
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import fragmentbanner.showFragmentBanner
import fragmentbanner.showFragmentErrorBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.airbnb.mvrx.withState

/**
 * launchAndCollectInLifecycle builds one collector for each lifecycle run and passes in that run's
 * repeatOnLifecycle scope and the fragment.
 */
class EvneBexWallStateCollector(
    private val scope: CoroutineScope,
    private val fragment: EvneBexWallFragment
) : FlowCollector<BannerEvent> {

    override suspend fun emit(value: BannerEvent) {
        // A value that matches more than one type takes the first matching branch, so the order of
        // these branches decides which action runs.
        when (value) {
            is ClubBannerEvent -> {
                // Club banner events are shown through the navigation view model, not by this
                // fragment's own banner helpers.
                fragment.navigationViewModel.send(NavigationViewModel.ShowBanner(value))
            }

            is EvneBexWallViewModel.RefreshEvneBexList -> {
                // Listeners registered for this result key refresh their club list before the
                // fragment is handed to the navigation view model's navigate.
                sendEmptyFragmentResult(fragment, "refresh_social_club_list")
                fragment.navigationViewModel.navigate(fragment)
            }

            is EvneBexWallViewModel.ClubJoined,
            is EvneBexWallViewModel.ClubLeft,
            is EvneBexWallViewModel.ClubChanged,
            is EvneBexWallViewModel.ClubRemoved -> {
                // Membership or club changes only ask listeners to refresh. Unlike
                // RefreshEvneBexList, they trigger no navigation.
                sendEmptyFragmentResult(fragment, "refresh_social_club_list")
            }

            is EvneBexWallViewModel.ScrollToBottom -> {
                fragment.scrollToBottom()
            }

            is EvneBexWallViewModel.ClearComposer -> {
                fragment.run {
                    // Gathers every composer among the wall list's current child views and adds
                    // the footer composer, so inline and footer inputs are reset together. Only
                    // views attached to that group at this moment are reached.
                    val composerItems =
                        viewBinding.evneBexWallItems.children.filterIsInstance<EvneDorWallComposer>() +
                            viewBinding.composerFooter
                    composerItems.forEach {
                        // Clearing the text and the loading flag together leaves each composer
                        // empty and not loading.
                        it.setText("")
                        it.setSendLoading(false)
                    }
                }
            }

            is EvneBexWallViewModel.ShowYouMadeIt -> {
                // All three upsell branches follow one pattern. They inflate a layout, fill title,
                // body and button with an empty string where a value is null, and show a
                // cancelable rounded dialog whose button scrolls the wall to the bottom and then
                // dismisses it.
                val prompt = value.mSocialPrompt
                val onClick = { fragment.scrollToBottom() }
                val binding = EvneBexUpsellYouMadeItBinding.inflate(fragment.layoutInflater)
                binding.title.text = prompt.title ?: ""
                binding.body.text = prompt.body ?: ""
                binding.button.text = prompt.buttonText ?: ""
                val dialog = AlertDialog.Builder(
                    fragment.requireContext(),
                    R.style.Clubhouse_AlertDialog_Rounded_Transparent
                ).apply {
                    setView(binding.root)
                    // Cancelling with back closes the dialog without running the scroll.
                    setCancelable(true)
                }.create()
                // The dialog is created before this listener is set because the listener has to
                // capture it in order to dismiss it.
                binding.button.setOnClickListener {
                    onClick()
                    dialog.dismiss()
                }
                dialog.show()
            }

            is EvneBexWallViewModel.ShowInviteEvneBex -> {
                // The share dialog uses the event's own club id, name and location, not the view
                // state's evneBexId.
                runChildTransactionSafely(fragment) {
                    fragment.showShareDialog(
                        evneBexId = value.clubId,
                        clubName = value.clubName,
                        sourceLocation = value.location
                    )
                }
            }

            is EvneBexWallViewModel.ShowFriendsWantToWelcome -> {
                val prompt = value.prompt
                val onClick = { fragment.scrollToBottom() }
                val binding = EvneBexUpsellFriendsWantToWelcomeBinding.inflate(fragment.layoutInflater)
                binding.title.text = prompt.title ?: ""
                binding.body.text = prompt.body ?: ""
                binding.button.text = prompt.buttonText ?: ""
                // Keep the highlight centred on the view when its size changes
                binding.nuxHighlight.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                    view.pivotX = view.width / 2f
                    // Example: a 120 by 80 pixel highlight gets pivots of 60 and 40, so any
                    // scaling or rotation of it stays about its centre.
                    view.pivotY = view.height / 2f
                }
                val dialog: Dialog = AlertDialog.Builder(
                    fragment.requireContext(),
                    R.style.Clubhouse_AlertDialog_Rounded_Transparent
                ).apply {
                    // This upsell uses rootLayout as the dialog view, whereas the other two use
                    // root.
                    setView(binding.rootLayout)
                    setCancelable(true)
                }.create()
                binding.button.setOnClickListener {
                    onClick()
                    dialog.dismiss()
                }
                dialog.show()
            }

            is EvneBexWallViewModel.ShowNumInvites -> {
                val prompt = value.prompt
                val onClick = { fragment.scrollToBottom() }
                val binding = EvneBexUpsellNumInvitesBinding.inflate(fragment.layoutInflater)
                binding.title.text = prompt.title ?: ""
                binding.body.text = prompt.body ?: ""
                binding.button.text = prompt.buttonText ?: ""
                val dialog = AlertDialog.Builder(
                    fragment.requireContext(),
                    R.style.Clubhouse_AlertDialog_Rounded_Transparent
                ).apply {
                    setView(binding.root)
                    setCancelable(true)
                }.create()
                binding.button.setOnClickListener {
                    onClick()
                    dialog.dismiss()
                }
                dialog.show()
            }

            is EvneBexWallViewModel.ResetSource -> {
                // The view model is sent ResetSourceAction with null as its argument and carries
                // out the reset itself.
                fragment.viewModel.send(EvneBexWallViewModel.ResetSourceAction(null))
            }

            is EvneBexWallViewModel.ShowMemberPage -> {
                // withState reads the view model's current state once, so the evneBexId handed to
                // the member screen is the value at the time of the event. Each activate call
                // pairs onCreate arguments with an onActivate provider.
                withState(fragment.viewModel) { state ->
                    activate(
                        activity = fragment.requireActivity(),
                        onCreate = { EvneDorDm.EvneBexMemberProvider.AddMemberToEvneBexArgs() },
                        onActivate = {
                            provideEvneBexMemberFragment(evneBexId = state.evneBexId)
                        }
                    )
                }
            }

            is EvneBexWallViewModel.ShowWaitlistPage -> {
                withState(fragment.viewModel) { state ->
                    activate(
                        activity = fragment.requireActivity(),
                        onCreate = { EvneDorDm.JaltaLioProvider.WaitlistArgs() },
                        onActivate = {
                            provideWaitlistFragment(evneBexId = state.evneBexId)
                        }
                    )
                }
            }

            is EvneBexWallViewModel.ShowPinnedMessageConfirm -> {
                // On OK, the pin request carries the event's club id along with both the current
                // and the new message. Cancel has a null listener and only closes the dialog.
                val viewModel = fragment.viewModel
                val alertBuilder = AlertDialog.Builder(fragment.requireContext()).apply {
                    setPositiveButton(android.R.string.ok) { _, _ ->
                        viewModel.send(
                            EvneBexWallViewModel.PinMessage(
                                value.clubId,
                                value.currentMessage,
                                value.newMessage
                            )
                        )
                    }
                    setNegativeButton(android.R.string.cancel, null)
                }
                // Builder.show creates and shows the dialog in one call, and unlike the upsells
                // this dialog uses the default dialog theme.
                alertBuilder.show()
            }

            is EvneBexWallViewModel.ShowJoinPrompt -> {
                // The join flow takes its club name, prompt and location from the event and passes
                // a null club id instead of the state's evneBexId.
                withState(fragment.viewModel) {
                    activate(
                        activity = fragment.requireActivity(),
                        onCreate = { EvneDorDm.EvneBexJoinFlowProvider.JoinFlowArgs() },
                        onActivate = {
                            provideJoinFlowFragmentInEvneDor(
                                clubName = value.clubName,
                                clubId = null,
                                socialPrompt = value.socialPrompt,
                                location = value.location
                            )
                        }
                    )
                }
            }

            is EvneBexWallViewModel.ShowPaidHouseFlow -> {
                // The paid house flow opens for the evneBexId read from the view model's state at
                // the time of the event.
                withState(fragment.viewModel) { state ->
                    activate(
                        activity = fragment.requireActivity(),
                        onCreate = { EvneDorDm.EvneBexPaidRoomClaimProvider.PaidHouseFlowArgs() },
                        onActivate = {
                            providePaidRoomClaimFragment(state.evneBexId)
                        }
                    )
                }
            }

            is EvneBexWallViewModel.ShowNewMemberOnboarding -> {
                // Unlike the other activate calls, the onboarding arguments built in onCreate also
                // carry the state's evneBexId.
                withState(fragment.viewModel) { state ->
                    activate(
                        activity = fragment.requireActivity(),
                        onCreate = { EvneDorDm.EvneBexNewMemberProvider.NewMemberArgs(state.evneBexId) },
                        onActivate = {
                            provideFirstPostOnboardingFragment(evneBexId = state.evneBexId)
                        }
                    )
                }
            }

            is ClubBannerSuccess -> {
                // Success banners tint their icons, show the event's message and dismiss
                // themselves.
                fragment.showFragmentBanner {
                    tintIcons()
                    setText(value.message)
                    setAutoDismiss(true)
                }
            }

            is ErrorMessage -> {
                // The error banner receives the whole ErrorMessage event as its message, not just
                // a text string.
                fragment.showFragmentErrorBanner {
                    message = value
                }
            }
            else -> Unit
        }
    }
}
