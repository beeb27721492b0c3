/*
 * Holds the UI state for the channel-creation container: the bottom button bar's visibility, label
 * and colour, the loading indicator, and whether the user is in a channel. Init pulls the channel
 * repo from the session component, turns incoming actions into one-off events, and mirrors the
 * repo's channel state into selfInChannel, while the public methods only rewrite state.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ChannelRepo
import widgets.EmptyCallback
import widgets.EmptyListener
import dagger.hilt.EntryPoints
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import factory.MavericksFactoryDelegate
import session.SessionComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation.NavigateToChannel
import session.SessionComponentHandler
import viewmodel.BaseViewModel

/**
 * ViewModel for the create channel container.
 */
class CreateChannelContainerViewModel @AssistedInject constructor(
    @Assisted initialState: CreateChannelContainerViewState,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<CreateChannelContainerViewState>(initialState) {

    /**
     * Set as the first step of init, before either collector starts.
     */
    lateinit var channelRepo: ChannelRepo

    init {
        channelRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()
        // Collected in viewModelScope, so it stops when the ViewModel is cleared; action types
        // other than these two are ignored.
        actions.onEach {
            if (it is EmptyListener) {
                sendEvent(EmptyCallback)
            } else if (it is DismissToChannel) {
                sendEvent(
                    NavigateToChannel(
                    channelId = it.channel.title,
                    channel = it.channel,
                    sourceLocation = SourceLocation.UNKNOWN,
                        newlyCreated = true
                )
                )
            }
        }.launchIn(viewModelScope)

        // Any non-null emission sets selfInChannel to true, and a null emission sets it back to
        // false.
        channelRepo.channelStateAlias.onEach {
            setState {
                copy(
                    selfInChannel = it != null
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The label resets to 0, but buttonBarColor keeps its last value until showBottomBar
     * overwrites it.
     */
    fun dismissBottomBar() {
        setState {
            copy(
                showButtonBar = false,
                buttonBarTextResId = 0
            )
        }
    }

    /** The bar hidden, as each creation screen that has no bar of its own asks on start (SelectLanguageFragment, SelectGameFragment). */
    fun refresh() = dismissBottomBar()

    /**
     * A null bgColorRes is stored as is, replacing any earlier colour.
     */
    fun showBottomBar(labelRes: Int, bgColorRes: Int?) {
        setState {
            copy(
                showButtonBar = true,
                buttonBarTextResId = labelRes,
                buttonBarColor = bgColorRes
            )
        }
    }

    fun updateLoadingVisibility(visible: Boolean) {
        setState {
            copy(showLoading = visible)
        }
    }

    /**
     * Lets Mavericks create this ViewModel through its companion, with the work delegated to
     * MavericksFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<CreateChannelContainerViewModel, CreateChannelContainerViewState> by MavericksFactoryDelegate(CreateChannelContainerViewModel::class.java)
}
