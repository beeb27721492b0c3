/*
 * Turns UI events from eventFlow into state changes and effects for pinning a link in a channel.
 * Saving a non-empty link unpins any existing pinned link, pins the new one, and tracks loading
 * until a success or failure effect is posted. Text edits only toggle whether saving is enabled.
 */
package com.lanvitia.android.ui.channels.links

import b6.ClassReference
import session.SessionComponent
import com.lanvitia.android.data.repos.ChannelRepo
import h2.ComponentLocator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import y6.LinkSaveFailed
import y6.LinkSaved
import y6.LinkTextChanged
import y6.PinnedRoomLinkState
import y6.SaveLink

class PinnedRoomLinkViewModel(
  initialState: PinnedRoomLinkState,
  sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<PinnedRoomLinkState>(initialState) {

  /**
   * Looked up once when the view model is built, so every save uses the same repository.
   */
  private val channelRepo: ChannelRepo =
    ComponentLocator.handle(sessionComponentHandler, SessionComponent::class.java).channelRepo()

  companion object :
    MavericksViewModelFactory<PinnedRoomLinkViewModel, PinnedRoomLinkState> by ClassReference<PinnedRoomLinkViewModel, PinnedRoomLinkState>(
      PinnedRoomLinkViewModel::class.java
    )

  init {
    eventFlow.onEach {
      when (it) {
        is SaveLink -> if (!it.link.isNullOrEmpty()) {
          // Null or empty links never reach this point, so they start no request and post no
          // effect.
          withState { state ->
            suspend {
              // An already pinned link is removed before the new one is pinned
              state.args.pinnedLink?.let {
                channelRepo.unpinLink(
                  it.linkId, state.args.channelId
                )
              }
              // Runs only after the unpin finishes. If either call throws, execute reports a
              // non-success result and the failure branch runs.
              channelRepo.pinLink(it.link, state.args.channelId)
            }.execute { response ->
              when (response) {
                is Success -> {
                  postEffect(LinkSaved)
                  copy(isLoading = false)
                }
                is Loading -> copy(isLoading = true)
                else -> {
                  postEffect(LinkSaveFailed)
                  copy(isLoading = false)
                }
              }
            }
          }
        }
        is LinkTextChanged -> {
          // Empty text disables saving, so "" gives false and "a" gives true.
          setState {
            copy(isSaveEnabled = it.text.isNotEmpty())
          }
        }
      }

    }.launchIn(viewModelScope)
  }
}
