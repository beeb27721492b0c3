/*
 * Extension helpers shared by profile fragments. They map a profile state onto the views of a
 * FragmentProfileBinding, turn navigation results into view-model actions, and build AlertDialogs
 * whose buttons call view-model actions or caller lambdas. Data flows one way: state drives view
 * visibility, and user taps go through a listener to processAction or a lambda. The dialog helpers
 * call requireContext, so the fragment must be attached when they run. maybeShowWaveNux keeps a
 * preference flag so its prompt is shown at most once.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.data.models.remote.response.GetCanCreateClubResponse
import com.lanvitia.android.databinding.FragmentProfileBinding
import com.lanvitia.android.extensions.observeFragmentResult as getNavigationResult
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import com.lanvitia.android.ui.backchannel.showBackchannel as openBackchannel
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.email.util.showEmailDialog
import com.lanvitia.rooms.settings.ui.NoOpDialogClickListener
import nux.showWaveProfileSocialNux
import app.action3.AliasRemoveListener
import app.di2.ActionClickHandler as BlockClickListener
import app.action3.CancelChoiceListener
import app.action3.CancelClickListener
import app.action3.DismissClickListener
import profile.EventDeleted
import app.action3.HalfProfileState
import app.action3.HalfProfileState2
import app.action3.NavigateEditNameListener
import app.action3.NavigateToEditAliasClickListener
import app.action3.NavigateToEditAliasDialogListener
import app.action3.NavigateToEditNameClickListener
import app.action3.NoOpOrCancelClickListener
import app.action3.NoOpOrCancelDialogListener
import app.di2.ProfileState2 as ProfileState
import app.action3.RemoveCreatorAliasClickListener
import app.action3.RemoveCreatorAliasDialogListener
import app.action3.SendWave
import app.action3.ToggleUpcomingEventFollow
import app.di2.VerifyEmail as UpdateEmail
import app.action3.UpdateUpcomingEvent
import app.action3.ViewModelActionClickListener
import com.airbnb.mvrx.Loading
import prefs.PreferenceStore as HttpClientProvider
import viewmodel.BaseViewModel

/**
 * Updates the common profile views based on the latest state.
 */
fun FragmentProfileBinding.updateProfileViews(
    state: HalfProfileState,
) {
    val profile = state.profile
    val isFollowed = state.isFollowed
    val isClosedClub = state.isLoadingClub
    val isSelf = state.isSelf
    // The spinner shows if either request is still Loading or the state's own loading flag is set.
    // For example, a loaded profile with canCreateClubRequest still Loading keeps the spinner on.
    val isLoading = state.profileRequest is Loading || state.canCreateClubRequest is Loading || state.loading

    // Progress bar that blocks touches from reaching other views.
    loadingIndicator.setVisibleOrGone(isLoading)
    // The interceptor is toggled with the same flag as the indicator, so touches are blocked
    // exactly while the spinner is visible.
    loadingTouchInterceptor.setVisibleOrGone(isLoading)

    // Either menu is shown, or settings and share are shown; never both sets at once.
    menu.isVisible = !isClosedClub
    settings.isVisible = isClosedClub
    share.isVisible = isClosedClub

    // Main profile state.
    val isHalfProfile = state is HalfProfileState2
    val showBack = state is ProfileState && !state.isRoot
    close.isVisible = isHalfProfile
    back.isVisible = showBack

    // Everything above runs even without a profile, so loading and navigation controls stay
    // correct while it is fetched. When profile is null, the views below keep whatever visibility
    // they had before.
    if (profile == null) return
    // Bottom part of profile.
    val showGiveMoney = !isClosedClub && !isSelf && profile.isMonetizable
    giveMoneyButton.setVisibleOrGone(showGiveMoney)
    // The check against true treats a null canMessage as "cannot message".
    val showMessage = !isClosedClub && !isSelf && profile.canMessage == true
    sendMessageButton.setVisibleOrGone(showMessage)
    // Visibility follows isFollowed, while the text and icon below follow isBlocked.
    sendWaveButton.setVisibleOrGone(isFollowed)
    if (state.isBlocked) {
        sendWaveButton.text = root.context.resources.getString(R.string.cancel_wave)
        sendWaveButton.setIconResource(R.drawable.ic_joined_check)
    } else {
        sendWaveButton.text = root.context.resources.getString(R.string.send_wave_to_talk)
        sendWaveButton.setIconResource(R.drawable.clubhouse_wave_scaled_small)
    }
    // The shadow appears if any of the three bottom buttons is visible. For example, if only the
    // wave button is shown, the shadow is still shown.
    buttonsShadow.setVisibleOrGone(showGiveMoney || showMessage || isFollowed)
    // Comparing to false keeps the prompt hidden when verification status is null.
    verifyEmail.isVisible = isClosedClub && profile.isEmailVerified == false
    blockedByNetwork.isVisible = profile.isBlockedByNetwork
}

/**
 * Registers one listener per result key, and each listener converts its result into a single
 * view-model action. A key must match the key the sending screen uses, or its result is never
 * delivered.
 */
fun Fragment.getEventsNavigationResults(
    viewModel: BaseViewModel<*>
) {
    getNavigationResult<Boolean>("event_following_result") {
        viewModel.processAction(ToggleUpcomingEventFollow(it))
    }

    getNavigationResult<Boolean>("event_deletion_result") {
        viewModel.processAction(EventDeleted)
    }

    getNavigationResult<EventInClub>("event_update_result") {
        viewModel.processAction(UpdateUpcomingEvent(it))
    }
}

/**
 * Runs [onCreateClub] if a club can be created; otherwise asks for an email
 * or shows the title and message of the response.
 */
inline fun Fragment.handleCreateClubResponse(
    viewModel: BaseViewModel<*>,
    response: GetCanCreateClubResponse,
    onCreateClub: () -> Unit
) {
    // canCreate is checked first. If creation is refused, a missing verified email takes
    // precedence over the title and message in the response.
    if (response.canCreate) {
        onCreateClub()
    } else {
        if (!response.hasVerifiedEmail) {
            showEmailDialog { text ->
                viewModel.processAction(UpdateEmail(text))
            }
            // Returning here skips the generic dialog, so only the email prompt is shown.
            return
        }
        AlertDialog.Builder(requireContext()).run {
            setTitle(response.title)
            setMessage(response.message)
            setPositiveButton(R.string.ok, DismissClickListener.INSTANCE)
            show()
        }
    }
}

/**
 * Shows the wave prompt only when the profile is followed, the state carries no evneBexId, and the
 * stored flag is still unset.
 */
fun Fragment.maybeShowWaveNux(
    viewState: HalfProfileState,
    user: User,
    viewModel: BaseViewModel<*>,
    store: HttpClientProvider
) {
    // The wave NUX is shown at most once.
    val isFollowed = viewState.isFollowed
    if (!isFollowed) return

    // The value counts as "in club" only for a HalfProfileState2 whose evneBexId is non-null. Any
    // other state type passes this check.
    val inClub = viewState is HalfProfileState2 && (viewState as? HalfProfileState2)?.evneBexId != null
    if (inClub) return

    // The default is false, so a flag that was never written lets the prompt show.
    val previouslyShown = store.getBoolean(NuxKey.SHOW_WAVE_PROFILE_SOCIAL_NUX_NEW, false)
    if (previouslyShown) return

    showWaveProfileSocialNux(user) {
        viewModel.processAction(SendWave(user))
    }
    // The flag is written right after showing the prompt, whether or not the user sends a wave.
    store.putBoolean(NuxKey.SHOW_WAVE_PROFILE_SOCIAL_NUX_NEW, true)
}

fun Fragment.navigateToCreateChat(
    userId: Int
) {
    // The chat is always opened with PROFILE as its source location.
    CreateChatArgs(
        SourceLocation.PROFILE,
        userId
    ).also {
        openBackchannel(it)
    }
}

fun Fragment.showBlockConfirmationDialog(user: User, viewModel: BaseViewModel<*>) {
    AlertDialog.Builder(requireContext()).run {
        setTitle(getString(R.string.block_confirmation_title, user.name))
        setMessage(R.string.block_confirmation_body)
        setPositiveButton(
            R.string.block,
            BlockClickListener(viewModel, user, 0)
        )
        setNegativeButton(R.string.cancel, CancelChoiceListener.FIRST)
        show()
    }
}

/**
 * Unlike its neighbours, this is not an extension; the fragment is passed in only to get a
 * context.
 */
fun showConfirmRemoveCreatorAlias(
    fragment: Fragment,
    blockAction: () -> Unit
) {
    AlertDialog.Builder(fragment.requireContext()).run {
        setTitle(R.string.cant_be_undone)
        setMessage(R.string.remove_creator_alias_warning)
        setPositiveButton(R.string.remove, AliasRemoveListener(blockAction))
        setNegativeButton(R.string.cancel, NoOpDialogClickListener.INSTANCE)
        show()
    }
}

fun Fragment.showEditNameAliasWarningDialog(
    profile: UserProfile?,
    editNameAction: () -> Unit,
    addAliasAction: () -> Unit,
    removeCreatorAliasAction: () -> Unit,
) {
    // The outer split is hasRealName == true versus false, null, or no profile at all. Each branch
    // then checks three cases in order: alias allowed but empty, alias set, and anything else. For
    // example, a null profile takes the else branch and fails the first check. Its alias then
    // reads as null, so it ends at the "name can't be changed" dialog.
    if (profile != null && profile.hasRealName == true) {
        // Alias allowed but not set yet: offer to fix the name or add an alias.
        if (profile.isAliasAllowed == true && profile.alias.isNullOrEmpty()) {
            AlertDialog.Builder(requireContext()).run {
                setTitle(R.string.clubhouse_is_for_real_names)
                setMessage(R.string.you_can_fix_your_legal_name_or_add_alias)
                setPositiveButton(R.string.correct_my_legal_name, NavigateEditNameListener(editNameAction))
                setNegativeButton(R.string.add_my_creator_alias, NavigateToEditAliasClickListener(addAliasAction))
                setNeutralButton(R.string.never_mind, NoOpOrCancelClickListener.NO_OP)
                show()
            }
            return
        }
        // This is reached when the alias is set, or when it is empty but aliases are not allowed.
        if (!profile.alias.isNullOrEmpty()) {
            AlertDialog.Builder(requireContext()).run {
                setTitle(R.string.clubhouse_is_for_real_names)
                setMessage(R.string.you_can_fix_your_legal_name_or_delete_alias)
                setPositiveButton(R.string.correct_my_legal_name, NavigateToEditNameClickListener(editNameAction))
                setNegativeButton(
                    R.string.remove_creator_alias,
                    RemoveCreatorAliasClickListener(this@showEditNameAliasWarningDialog, removeCreatorAliasAction)
                )
                setNeutralButton(R.string.never_mind, NoOpOrCancelDialogListener.NO_OP)
                show()
            }
        } else {
            AlertDialog.Builder(requireContext()).run {
                setTitle(R.string.clubhouse_is_for_real_names)
                setMessage(R.string.you_can_fix_your_legal_name)
                setPositiveButton(R.string.correct_my_legal_name, NavigateToEditNameClickListener(editNameAction))
                setNegativeButton(R.string.never_mind, NoOpDialogClickListener.INSTANCE)
                show()
            }
        }
    } else {
        // Alias allowed but not set yet: offer to add one.
        if (profile != null && profile.isAliasAllowed == true && profile.alias.isNullOrEmpty()) {
            AlertDialog.Builder(requireContext()).run {
                setTitle(R.string.clubhouse_is_for_real_names)
                setMessage(R.string.you_can_add_an_optional)
                setPositiveButton(R.string.add_my_creator_alias, NavigateToEditAliasDialogListener(addAliasAction))
                setNegativeButton(R.string.never_mind, NoOpDialogClickListener.INSTANCE)
                show()
            }
            return
        }
        // The safe call yields null for a missing profile, and isNullOrEmpty treats that null as
        // empty.
        if (!profile?.alias.isNullOrEmpty()) {
            AlertDialog.Builder(requireContext()).run {
                setTitle(R.string.clubhouse_is_for_real_names)
                setMessage(R.string.you_can_delete_creator_alias)
                setPositiveButton(
                    R.string.remove_creator_alias,
                    RemoveCreatorAliasDialogListener(this@showEditNameAliasWarningDialog, removeCreatorAliasAction)
                )
                setNegativeButton(R.string.never_mind, NoOpDialogClickListener.INSTANCE)
                show()
            }
        } else {
            AlertDialog.Builder(requireContext()).run {
                setTitle(R.string.your_name_cant_be_changed)
                setMessage(R.string.you_have_already_changed_your_name)
                setPositiveButton(R.string.ok, EditAliasWarningClickListener.INSTANCE)
                show()
            }
        }
    }
}

fun Fragment.showEditUsernameWarningDialog(
    profile: UserProfile?,
    editUsernameAction: () -> Unit
) {
    // If the username can still be changed.
    if (profile?.canEditUsername == true) {
        editUsernameAction()
    } else {
        // Show dialog informing the user that they cannot change their username.
        AlertDialog.Builder(requireContext()).run {
            setTitle(R.string.your_username_cant_be_changed)
            setMessage(R.string.your_username_lets_others)
            setPositiveButton(R.string.ok, EditUsernameWarningClickListener.INSTANCE)
            show()
        }
    }
}

/**
 * This mirrors showBlockConfirmationDialog: the user's name fills the title, and the confirm
 * button hands the view model and the user to its listener.
 */
fun Fragment.showUnblockConfirmationDialog(user: User, viewModel: BaseViewModel<*>) {
    AlertDialog.Builder(requireContext()).run {
        setTitle(getString(R.string.unblock_confirmation_title, user.name))
        setMessage(R.string.unblock_confirmation_body)
        setPositiveButton(
            R.string.unblock,
            ViewModelActionClickListener(viewModel, user, 0)
        )
        setNegativeButton(R.string.cancel, CancelClickListener.INSTANCE)
        show()
    }
}
