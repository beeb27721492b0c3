/*
 * Drives the guide screen. Each Initialize, ActionClicked, ClearGuideAction or MarkAsDone from the
 * actions flow is handled in viewModelScope. The handler either sends a BannerEvent or runs a
 * repository coroutine through execute with a matching reducer. The coroutines read evneBexId from
 * state when they run. MarkAsDone changes the list at once; ClearGuideAction and the id 6 click
 * change it only after the server call succeeds.
 */
package com.lanvitia.dralerex.guide

import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import melvenor.MelveNorViewState
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

class MelveNorViewModel(
    initialState: MelveNorViewState,
    sessionComponentHandler: SessionComponentHandler,
    internal val errorMessageFactory: ErrorMessageFactory,
    internal val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<MelveNorViewState>(initialState) {
    /**
     * Built on first use, which happens inside a coroutine, so the session entry point is looked
     * up only when a repository call is first needed.
     */
    internal val evneDorRepo by lazy(
        EvneDorRepoInitializer(sessionComponentHandler)
    )

    init {
        actions.onEach {
            when (it) {
                is Initialize -> LoadDataCoroutine(this).execute(reducer = LoadDataReducer(this))
                is ActionClicked -> when (it.actionId) {
                    // Ids 1 to 8 map to fixed events; any other id is ignored.
                    1 -> sendEvent(OpenMembersList)
                    2 -> sendEvent(OpenProfile)
                    3 -> sendEvent(OpenClubDetails)
                    // Id 6 records the step on the server and also sends LearnFromFounders;
                    // sending that event does not depend on how the call ends.
                    // HandleLearnFromFoundersPredicate must keep matching this id.
                    6 -> {
                        HandleLearnFromFoundersCoroutine(this).execute(reducer = HandleLearnFromFoundersReducer(this))
                        sendEvent(LearnFromFounders)
                    }
                    4 -> sendEvent(OpenGuideList)
                    5 -> sendEvent(OpenSettings)
                    7 -> sendEvent(OpenHelp)
                    8 -> sendEvent(OpenEvents)
                    else -> Unit
                }
                is ClearGuideAction -> DismissActionCoroutine(this, it.actionId).execute(reducer = DismissActionReducer(this, it.actionId))
                is MarkAsDone -> setState(MarkActionAsDoneReducer(it.actionId))
            }
        }.launchIn(viewModelScope)
    }

    object Initialize : Action
    data class ActionClicked(val actionId: Int) : Action
    data class ClearGuideAction(val actionId: Int) : Action
    data class MarkAsDone(val actionId: Int) : Action
    object LearnFromFounders : BannerEvent
    object OpenClubDetails : BannerEvent
    object OpenProfile : BannerEvent
    object OpenGuideList : BannerEvent
    object OpenSettings : BannerEvent
    object OpenHelp : BannerEvent
    object OpenEvents : BannerEvent
    object OpenInvite : BannerEvent
    object OpenMembersList : BannerEvent // the guide screen's members step

    companion object : MavericksViewModelFactory<MelveNorViewModel, MelveNorViewState> by HiltMavericksViewModelFactory(MelveNorViewModel::class.java)
}
