/*
 * Backs a settings screen for one EvneBex, identified by the state's clubId. User actions arrive
 * on the actions flow and are matched in one collector. Most of them run a repository call through
 * execute, whose Loading, Success and Fail phases set isLoading and post banner events. Alongside
 * that, init subscribes to the repository's observed EvneBex and to three feature flags, copying
 * each emission into state, and then posts one navigation event if the initial state carries a
 * pending action. The repository and the flags both come from the session component through Hilt
 * entry points, and every coroutine runs in viewModelScope.
 */
package com.lanvitia.dralerex.settings.ui

import viewmodel.Action

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.shared.Flag
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import session.SessionComponent as FlagProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import upload.ContentUriBody as UriPhotoSource
import session.SessionComponent as EvneDorRepoProvider
import session.SessionComponentHandler
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/**
 * applicationContext is used only for its content resolver when a photo is uploaded, resources
 * only for the blank-name message, and errorMessageFactory turns the error of any Fail into the
 * text of an ErrorMessage event.
 */
class SettingsEvneBexViewModel(
    initialState: EvneBexViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val applicationContext: Context,
    private val resources: Resources,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<EvneBexViewState>(initialState) {

    /**
     * The repository is resolved on first use. That first use is the `observeEvneBex` call in
     * init, so the session component has to be available when the view model is built.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        // EvneDorRepoProvider and FlagProvider are both import aliases of
        // session.SessionComponent, so the repository and the feature flags are fetched through
        // the same entry point interface.
        EntryPoints.get(sessionComponentHandler, EvneDorRepoProvider::class.java).evneDorRepo()
    }

    /**
     * The collectors are started in this order: actions, the observed EvneBex, the three flag
     * flows, then the pending-action check. None of them blocks the next, because launchIn returns
     * at once.
     */
    init {
        /**
         * Maintains user interaction.
         * Handles [Action]s that could have side effects.
         */
        withState { state ->
            actions
                .onEach { action ->
                    when (action) {
                        is DeleteEvneBex -> {
                            // state is the snapshot captured by the outer withState when the
                            // collector was set up, so clubId here comes from that snapshot.
                            // SaveNewClubName, ToggleAllowPublicRooms and the two update helpers
                            // read it with awaitState() at call time instead.
                            val clubId = state.clubId
                            val errorReporter = errorMessageFactory
                            // execute calls the reducer below with Loading and later with Success
                            // or Fail. Each call must return the next state, which is why the copy
                            // is the reducer's last expression.
                            suspend { evneDorRepo.deleteEvneBex(evneBexId = clubId) }.execute { operation ->
                                if (operation is Success<*>) {
                                    // The success banner is posted from inside the reducer, in the
                                    // same pass that resets isLoading.
                                    postEvent(DeleteEvneBexSuccess)
                                } else if (operation is Fail) {
                                    val errorMessage = errorReporter.create(
                                        operation.error
                                    )
                                    postEvent(ErrorMessage(errorMessage))
                                }
                                // Loading yields true, while Success and Fail both yield false, so
                                // the loading flag clears whichever way the call ends.
                                copy(isLoading = operation is Loading)
                            }
                        }

                        is LeaveEvneBex -> {
                            val clubId = state.clubId
                            val errorReporter = errorMessageFactory
                            // Same shape as deletion, but it calls leaveEvneBex and posts
                            // LeaveEvneBexSuccess.
                            suspend { evneDorRepo.leaveEvneBex(evneBexId = clubId) }.execute { operation ->
                                if (operation is Success) {
                                    postEvent(LeaveEvneBexSuccess)
                                } else if (operation is Fail) {
                                    val errorMessage = errorReporter.create(operation.error)
                                    postEvent(ErrorMessage(errorMessage))
                                }
                                copy(isLoading = operation is Loading)
                            }
                        }

                        is AddPhoto -> {
                            // The picked URI is written to state before the upload starts, so it
                            // is already in localPhotoUri while the call runs. A failed upload
                            // leaves it set.
                            setState { copy(localPhotoUri = action.uri) }
                            val clubId = state.clubId
                            val errorReporter = errorMessageFactory
                            action.uri?.let { validUri ->
                                suspend {
                                    // The URI is wrapped together with the application content
                                    // resolver into a ContentUriBody, which is what the repository
                                    // receives as the photo.
                                    evneDorRepo.updatePhoto(
                                        clubId = clubId,
                                        photo = UriPhotoSource(
                                            contentResolver = applicationContext.contentResolver,
                                            uri = validUri
                                        )
                                    )
                                }.execute { operation ->
                                    if (operation is Success) {
                                        // The event carries the same URI that was stored in
                                        // localPhotoUri.
                                        postEvent(EvneBexPhotoWasUpdated(validUri))
                                    } else if (operation is Fail) {
                                        val errorMessage = errorReporter.create(operation.error)
                                        postEvent(ErrorMessage(errorMessage))
                                    }
                                    copy(isLoading = operation is Loading)
                                }
                            }
                        }

                        is SaveNewClubName -> {
                            action.newClubName.let { newClubName ->
                                if (newClubName.isBlank()) {
                                    // A blank name, for example three spaces, stops here with a
                                    // message from resources, with no repository call and no
                                    // change to isLoading.
                                    postEvent(ErrorMessage(resources.getString(R.string.house_name_can_not_be_empty)))
                                } else {
                                    val errorReporter = errorMessageFactory
                                    suspend {
                                        // clubId is read with awaitState() inside the suspend
                                        // block, so it is the value current when the call runs
                                        // rather than the init snapshot.
                                        val clubId = awaitState().clubId
                                        evneDorRepo.updateEvneBexName(
                                            evneBexId = clubId,
                                            name = newClubName
                                        )
                                    }.execute { operation ->
                                        if (operation is Success) {
                                            postEvent(EvneBexNameUpdated(newClubName = newClubName))
                                            // On success the new name is written three levels down
                                            // into a copy of fullEvneBex, so state holds it
                                            // without waiting for the observed flow. If
                                            // fullEvneBex is null, it stays null.
                                            copy(
                                                fullEvneBex = this.fullEvneBex?.let { fullEvneBex ->
                                                    fullEvneBex.copy(
                                                        evneBex = fullEvneBex.evneBex.copy(
                                                            evneBex = fullEvneBex.evneBex.evneBex.copy(
                                                                name = newClubName
                                                            )
                                                        )
                                                    )
                                                },
                                                isLoading = false
                                            )
                                        } else {
                                            // Fail posts an error. Any other non-success value
                                            // only sets isLoading, which is true just for Loading.
                                            if (operation is Fail) {
                                                val errorMessage = errorReporter.create(operation.error)
                                                postEvent(ErrorMessage(errorMessage))
                                            }
                                            copy(isLoading = operation is Loading)
                                        }
                                    }
                                }
                            }

                        }
                        is ChangeMemberInviteCount -> withState { state ->
                            if (
                                state.fullEvneBex?.evneBex?.numberOfMemberInvites != action.memberInviteCount
                            ) {
                                // The inner withState reads the current state, so the comparison
                                // uses the latest fullEvneBex. With a stored count of 5, an action
                                // of 5 sends nothing. A null fullEvneBex never equals the
                                // requested count, so the call is always sent in that case.
                                val errorReporter = errorMessageFactory
                                suspend {
                                    // A successful call posts no event and writes no count into
                                    // state. Only isLoading is touched.
                                    evneDorRepo.changeEvneBexMemberInviteCount(
                                        evneBexId = state.clubId,
                                        inviteCount = action.memberInviteCount
                                    )
                                }.execute { operation ->
                                    if (operation is Fail) {
                                        val errorMessage = errorReporter.create(operation.error)
                                        postEvent(ErrorMessage(errorMessage))
                                    }
                                    copy(isLoading = operation is Loading)
                                }
                            }
                        }
                        is ToggleAutoInvites -> withState { state ->
                            if (state.isAutoInvitesEnabled) {
                                // This branch runs only while auto invites are on, so the event
                                // always carries true and no update is sent from here.
                                // UpdateAutoInviteSettings is the action that carries an explicit
                                // value.
                                postEvent(ShowDisableAutoInviteConfirmation(state.isAutoInvitesEnabled))
                            } else {
                                // Here the stored value is false, so this always requests true,
                                // and enabling needs no confirmation.
                                updateInviteSettings(autoInvitesEnabled = !state.isAutoInvitesEnabled)
                            }
                        }
                        is ToggleWaitlist -> withState { state ->
                            updateWaitlistSettings(waitlistEnabled = !state.isWaitlistEnabled)
                        }
                        is UpdateAutoInviteSettings -> updateInviteSettings(autoInvitesEnabled = action.isAutoInvitesEnabled)
                        is UpdateWaitlistSettings -> updateWaitlistSettings(waitlistEnabled = action.waitlistEnabled)
                        is Dismiss -> postEvent(ShowWaitlistDismissed)
                        is ToggleAllowPublicRooms -> {
                            // The requested value is captured before the call so that the Success
                            // branch can write it into isPublicChannelsEnabled.
                            val isAllowPublicRoomsEnabled = action.isAllowPublicRoomsEnabled
                            suspend {
                                val clubId = awaitState().clubId
                                evneDorRepo.setAllowPublicRoom(
                                    evneBexId = clubId,
                                    value = isAllowPublicRoomsEnabled
                                )
                            }.execute { operation ->
                                when (operation) {
                                    is Success -> copy(
                                        isLoading = false,
                                        isPublicChannelsEnabled = isAllowPublicRoomsEnabled
                                    )
                                    is Fail -> {
                                        // On Fail, isLoading clears and isPublicChannelsEnabled
                                        // keeps its previous value.
                                        val errorMessage = errorMessageFactory.create(operation.error)
                                        postEvent(ErrorMessage(errorMessage))
                                        copy(isLoading = false)
                                    }
                                    else -> {
                                        copy(isLoading = operation is Loading)
                                    }
                                }
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
        }

        /**
         * Keeps the state in sync with the observed social club.
         */
        evneDorRepo.observeEvneBex(evneBexId = initialState.clubId)
            .onEach { evneBex ->
                val inviteTogglesAvailable = evneBex?.inviteToggleAvailable ?: false
                // Defaults apply when the observed value or a nested part of it is null. Auto
                // invites fall back to true, while the waitlist, public channels and the invite
                // toggle fall back to false.
                val autoInvitesEnabled = evneBex?.evneBex?.evneBex?.autoInvitesEnabled ?: true
                val waitlistEnabled = evneBex?.evneBex?.evneBex?.waitlistEnabled ?: false
                val isPublicChannelsEnabled = evneBex?.isPublicChannelsEnabled ?: false
                // fullEvneBex is replaced on every emission, including null. This overwrites any
                // name that SaveNewClubName copied into it locally.
                setState {
                    copy(
                        fullEvneBex = evneBex,
                        inviteToggleAvailable = inviteTogglesAvailable,
                        isAutoInvitesEnabled = autoInvitesEnabled,
                        isWaitlistEnabled = waitlistEnabled,
                        isPublicChannelsEnabled = isPublicChannelsEnabled
                    )
                }
            }.launchIn(viewModelScope)

        // Each flag has its own collector that writes one field of state. The three flows are
        // independent of each other and of the actions collector.
        EntryPoints.get(sessionComponentHandler, FlagProvider::class.java).featureFlags()
            .observeEnabled(Flag.EnableProposals)
            .onEach { isEnabled ->
                setState {
                    copy(proposalsEnabled = isEnabled)
                }
            }
            .launchIn(viewModelScope)

        EntryPoints.get(sessionComponentHandler, FlagProvider::class.java).featureFlags()
            .observeEnabled(Flag.EnableEvneBexQuestion)
            .onEach { isEnabled ->
                setState {
                    copy(evneBexQuestionEnabled = isEnabled)
                }
            }
            .launchIn(viewModelScope)

        EntryPoints.get(sessionComponentHandler, FlagProvider::class.java).featureFlags()
            .observeEnabled(Flag.EnableAllowPublicHouseRooms)
            .onEach { isEnabled ->
                setState {
                    copy(allowPublicHouseRoomsEnabled = isEnabled)
                }
            }
            .launchIn(viewModelScope)

        // pendingAction is read once, from the state at construction. A null or empty value skips
        // the check, and a value matching neither constant posts nothing.
        withState { state ->
            val openType = state.pendingAction
            if (!openType.isNullOrEmpty()) {
                when (openType) {
                    // The description key opens the description editor.
                    SettingsEvneBexFragment.UPDATE_DESCRIPTION -> postEvent(OpenDescriptionEditor)
                    // The photo key posts OpenSharingScreen.
                    SettingsEvneBexFragment.UPDATE_PHOTO -> postEvent(OpenSharingScreen)
                }
            }
        }
    }

    /**
     * Shared by ToggleAutoInvites and UpdateAutoInviteSettings. isAutoInvitesEnabled changes only
     * after the repository call succeeds. On Fail it keeps its old value while an error banner is
     * posted.
     */
    private fun updateInviteSettings(autoInvitesEnabled: Boolean) {
        suspend {
            val clubId = awaitState().clubId
            evneDorRepo.updateInviteSettings(
                evneBexId = clubId,
                inviteSettings = autoInvitesEnabled
            )
        }.execute { operation ->
            when (operation) {
                is Success -> copy(isLoading = false, isAutoInvitesEnabled = autoInvitesEnabled)
                is Fail -> {
                    val errorMessage = errorMessageFactory.create(operation.error)
                    postEvent(ErrorMessage(errorMessage))
                    copy(isLoading = false)
                }
                else -> copy(isLoading = operation is Loading)

            }

        }
    }

    /**
     * Same pattern for the waitlist, used by ToggleWaitlist and UpdateWaitlistSettings. For
     * example, with isWaitlistEnabled false, ToggleWaitlist sends true and stores true only on
     * Success.
     */
    private fun updateWaitlistSettings(waitlistEnabled: Boolean) {
        suspend {
            val clubId = awaitState().clubId
            evneDorRepo.updateWaitlistSettings(evneBexId = clubId, waitlistEnabled = waitlistEnabled)
        }.execute { operation ->
            when (operation) {
                is Success -> copy(isLoading = false, isWaitlistEnabled = waitlistEnabled)
                is Fail -> {
                    val errorMessage = errorMessageFactory.create(operation.error)
                    postEvent(ErrorMessage(errorMessage))
                    copy(isLoading = false)
                }
                else -> copy(isLoading = operation is Loading)

            }

        }
    }

    /*
***************************************************************************************************
ACTIONS
***************************************************************************************************
 */
    object DeleteEvneBex : Action

    object LeaveEvneBex : Action

    /**
     * Handled by storing the URI as localPhotoUri and then uploading it.
     */
    data class AddPhoto(val uri: Uri) : Action

    data class SaveNewClubName(val newClubName: String) : Action

    /**
     * The value is compared with the stored numberOfMemberInvites before any repository call is
     * made.
     */
    data class ChangeMemberInviteCount(val memberInviteCount: Int) : Action

    object ToggleAutoInvites : Action

    object ToggleWaitlist : Action

    /**
     * With the default, UpdateAutoInviteSettings() turns auto invites off.
     */
    data class UpdateAutoInviteSettings(val isAutoInvitesEnabled: Boolean = false) : Action

    /**
     * With the default, UpdateWaitlistSettings() turns the waitlist off.
     */
    data class UpdateWaitlistSettings(val waitlistEnabled: Boolean = false) : Action

    /**
     * Handled by posting ShowWaitlistDismissed and nothing else.
     */
    object Dismiss : Action

    data class ToggleAllowPublicRooms(val isAllowPublicRoomsEnabled: Boolean) : Action

    /*
***************************************************************************************************
EVENTS
***************************************************************************************************
 */
    object DeleteEvneBexSuccess : BannerEvent

    object LeaveEvneBexSuccess : BannerEvent

    /**
     * Posted only while auto invites are enabled, so isEnabled is true wherever the code here
     * sends it.
     */
    data class ShowDisableAutoInviteConfirmation(val isEnabled: Boolean) : BannerEvent

    /**
     * Posted from the same reducer call that writes the new name into fullEvneBex.
     */
    data class EvneBexNameUpdated(val newClubName: String) : BannerEvent

    /**
     * The code here constructs it only with the non-null URI of a successful upload.
     */
    data class EvneBexPhotoWasUpdated(val localPhotoUri: Uri?) : BannerEvent

    object OpenInviteScreen : BannerEvent

    object OpenSharingScreen : BannerEvent

    object ShowWaitlistDismissed : BannerEvent

    object OpenDescriptionEditor : BannerEvent

    object OpenEvneBexDescription : BannerEvent

    /*
***************************************************************************************************
COMPANION
***************************************************************************************************
 */
    companion object Factory :
        MavericksViewModelFactory<SettingsEvneBexViewModel, EvneBexViewState> by HiltMavericksViewModelFactory(
            SettingsEvneBexViewModel::class.java
        )
}
