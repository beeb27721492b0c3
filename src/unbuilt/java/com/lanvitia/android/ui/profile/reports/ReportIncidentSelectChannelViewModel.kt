/*
 * Backs the reportable-channel picker. The view model starts loading the reportable channels as
 * soon as it is built, using the user repository taken from the session component. A companion
 * factory forwards Mavericks creation and first-state lookup to a shared class-based factory.
 */
package com.lanvitia.android.ui.profile.reports

import android.content.Context
import android.content.res.Resources
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.repos.UserRepo
import session.SessionComponent
import dagger.hilt.EntryPoints
import factory.ClassReference
import session.SessionComponentHandler
import state.ReportIncidentSelectChannelState

class ReportIncidentSelectChannelViewModel(
    initialState: ReportIncidentSelectChannelState,
    applicationContext: Context,
    val resources: Resources,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ReportIncidentSelectChannelState>(initialState) {

    /**
     * Property initializers and init run in declaration order, so the repository is set before the
     * load in init can use it. The lookup result is cast to SessionComponent before userRepo() is
     * read.
     */
    val userRepo: UserRepo = (
        EntryPoints.get(
            sessionComponentHandler,
            SessionComponent::class.java
        ) as SessionComponent
        )
        .userRepo()

    companion object : MavericksViewModelFactory<ReportIncidentSelectChannelViewModel, ReportIncidentSelectChannelState> {
        const val DEFAULT_ID = 0

        // Creation and initial state are handed to the shared class-based factory.
        val delegateFactory = ClassReference<ReportIncidentSelectChannelViewModel, ReportIncidentSelectChannelState>(
            ReportIncidentSelectChannelViewModel::class.java
        )

        override fun create(
            viewModelContext: ViewModelContext,
            state: ReportIncidentSelectChannelState
        ): ReportIncidentSelectChannelViewModel? {
            return delegateFactory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): ReportIncidentSelectChannelState? {
            return delegateFactory.initialState(viewModelContext)
        }
    }

    init {
        // The load runs once per construction. What reaches state depends on
        // loadAllReportableChannels and on the execute overload of BaseViewModel.
        execute(asyncFunction = { loadAllReportableChannels(this) })
    }
}
