/*
 * Backs a screen for picking users to ping into a channel, with state held in PingUserViewState.
 * The init block builds a user data source scoped to the view model, then routes actions to it and
 * to the channel repository. It also mirrors the source's listing, the repository's current
 * channel and the live control state into view state. Invite results are never written to state;
 * they only produce one-off events. userDataSource must be assigned before any collector uses it,
 * which the init order ensures.
 */
package com.lanvitia.ping.ui

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.channels.mvi.LiveControlModel
import com.lanvitia.android.data.models.local.channel.PingBarMode
import com.lanvitia.app.R
import com.lanvitia.search.data.CompositeSelectableUserDataSource
import session.SessionComponent
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints as ComponentEntryPoints
import factory.HiltMavericksViewModelFactory
import invite.PingUserViewState
import invite.SelectUser
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listing.Listing
import search.PingRequest
import selection.InitialQuery
import session.SessionComponentHandler
import users.ContactInvite

class PingUserViewModel @AssistedInject constructor(
    @Assisted initialState: PingUserViewState,
    dataSourceFactory: CompositeSelectableUserDataSource.Factory,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources
) : BaseViewModel<PingUserViewState>(initialState) {

    /**
     * Property initializers run before the init block, so the repository is ready when action
     * handlers first call it.
     */
    private val channelRepo =
        ComponentEntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()
    /**
     * Assigned once in init because the factory needs viewModelScope and the initial channel's
     * ping bar mode.
     */
    private val userDataSource: CompositeSelectableUserDataSource

    init {
        val channel = initialState.channel
        // Null when the channel has no ping bar.
        val mode = channel.pingBar?.mode

        // For example, SHOW_WITH_CONTACTS gives selectFollowing = false, while any other mode or a
        // null mode gives true.
        userDataSource = dataSourceFactory.create(
            viewModelScope,
            currentChannelId = channel.channelId,
            selectFollowing = mode != PingBarMode.SHOW_WITH_CONTACTS
        )

        actions.onEach {
            when (it) {
                is InitialQuery -> {
                    // Takes the channel id from the initial state, not from the channel later
                    // copied in by the currentChannel collector.
                    userDataSource.ping(PingRequest(initialState.channel.channelId, it.query))
                }
                is SelectUser -> {
                    val source = it.source
                    // Selection is applied before the invite request starts, so it stands whether
                    // the request succeeds or fails.
                    userDataSource.select(it.user)
                    when (it.user) {
                        is ContactInvite -> {
                            val channelId = initialState.channel.channelId
                            val userInList = it.user.contact
                            // Contacts are invited to both the app and the channel by contact
                            // hash; a null name is sent as an empty string.
                            suspend {
                                channelRepo.inviteToAppAndChannel(userInList.hash.hash, channelId, userInList.name.orEmpty(), source)
                            }.execute { response ->
                                if (response is Success) {
                                    val url = response().url.orEmpty()
                                    withState {
                                        /* waits for the invite bar's view model (InviteBarActionSheetViewModel, not built):
                                        sendEvent(
                                            InviteBarActionSheetViewModel.InviteContactToAppSelected(channelId, userInList, url)
                                        ) */
                                    }
                                }

                                // A failure emits an error naming the contact's first name.
                                if (response is Fail) {
                                    sendEvent(
                                        ErrorMessage(
                                            resources.getString(
                                                R.string.invite_result_failed,
                                                userInList.firstName
                                            )
                                        )
                                    )
                                }
                                // The reducer returns the state unchanged, so the response only
                                // drives events.
                                this
                            }
                        }
                        else -> {
                            val channelId = initialState.channel.channelId
                            // Every selected user that is not a ContactInvite is invited to the
                            // existing channel by id.
                            val innerUser = it.user.user
                            suspend {
                                channelRepo.inviteToExistingChannel(channelId, innerUser.id)
                            }.execute { response ->
                                if (response is Success && !response().notificationsEnabled) {
                                    sendEvent(
                                        ClubBannerSuccess(resources.getString(R.string.ping_result_notifs_off, innerUser.firstName)),
                                    )
                                }
                                if (response is Fail) {
                                    sendEvent(
                                        ErrorMessage(resources.getString(R.string.ping_result_failed, innerUser.firstName))
                                    )
                                }
                                this
                            }
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)

        // isLoaded stays false only while the listing equals Listing.EMPTY.
        userDataSource
            .state
            .onEach { users ->
                val isLoaded = users != Listing.EMPTY
                setState { copy(users = users, isLoaded = isLoaded) }
            }
            .launchIn(viewModelScope)

        // The first request uses an empty search so the list fills before the user types.
        userDataSource.ping(PingRequest(channelId = initialState.channel.channelId, search = ""))

        // Null emissions are skipped, leaving the last known channel in state.
        channelRepo
            .currentChannel
            .onEach { channel ->
                if (channel != null) {
                    setState { copy(channel = channel) }
                }
            }
            .launchIn(viewModelScope)

        // Follow the live control state of the current channel's view model, when there is one
        val channelState = ComponentEntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
            .channelComponentHandler()
            .componentFlow
        // Each holder emission, and each model emission inside it, replaces the previous inner
        // collection. canPing changes only while the current model is a LiveControlModel.
        // Other models leave the last value in place.
        channelState
            .flatMapLatest { holder ->
                holder?.channelRouter?.joinedChannel
                    ?.flatMapLatest { model ->
                        (model as? LiveControlModel)?.stateFlow ?: emptyFlow()
                    } ?: emptyFlow()
            }
            .onEach { liveControlState ->
                setState { copy(canPing = liveControlState.shouldAddPingUser) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Lets Mavericks create this view model through the Hilt assisted factory, passing the initial
     * state as the assisted argument.
     */
    companion object :
        MavericksViewModelFactory<PingUserViewModel, PingUserViewState> by HiltMavericksViewModelFactory(PingUserViewModel::class.java)
}
