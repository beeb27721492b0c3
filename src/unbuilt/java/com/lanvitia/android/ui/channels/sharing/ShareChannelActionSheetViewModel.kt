/*
 * Turns share-sheet composer actions into one-shot events and records whether the native reshare
 * experiment is on. The init block collects the action stream in viewModelScope and maps each of
 * the three action objects to an event. It then copies the experiment flag into state. Copy-link
 * reads the current state to emit the channel URL for the clipboard.
 */
package com.lanvitia.android.ui.channels.sharing

import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.Experiment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.BaseViewModel
import shared.app.android.core.viewmodel.ComposerAction
import shared.app.android.core.viewmodel.ComposerEvent
import factory.HiltMavericksViewModelFactory
import shared.app.android.ui.channels.sharing.ShareChannelState
import shared.app.android.user.ExperimentsProvider
import shared.app.android.user.component.UserComponentHandler
import shared.lib.common.component.access.ComponentEntryPoints

class ShareChannelActionSheetViewModel(
    initialState: ShareChannelState,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<ShareChannelState>(initialState) {
    object ShareClicked : ComposerAction
    object CloseClicked : ComposerAction
    object CopyLinkClicked : ComposerAction

    object ShowToastEffect : ComposerEvent
    object DismissEffect : ComposerEvent
    data class CopyToClipboard(val channelUrl: String) : ComposerEvent

    /**
     * Resolved once at construction from the user component; it must be declared before init,
     * because Kotlin runs initializers in order and init reads it.
     */
    private val experiments = ComponentEntryPoints.get(userComponentHandler, ExperimentsProvider::class.java).experiments()

    init {
        // Compares against the singleton action objects, so any other action is ignored.
        actions.onEach {
            if (it == ShareClicked) {
                sendEvent(DismissEffect)
            } else if (it == CloseClicked) {
                sendEvent(ShowToastEffect)
            } else if (it == CopyLinkClicked) {
                onCopyLinkClicked()
            }
        }.launchIn(viewModelScope)

        setState {
            copy(
                nativeReshares = experiments.isEnabled(Experiment.NativeReshares)
            )
        }
    }

    private fun onCopyLinkClicked() {
        withState { state ->
            val url = checkNotNull(state.channelUrl)
            sendEvent(CopyToClipboard(url))
        }
    }

    /**
     * The companion is the Mavericks factory, so the view model is built from its class through
     * HiltMavericksViewModelFactory.
     */
    companion object : MavericksViewModelFactory<ShareChannelActionSheetViewModel, ShareChannelState> by HiltMavericksViewModelFactory(
        ShareChannelActionSheetViewModel::class.java
    )
}
