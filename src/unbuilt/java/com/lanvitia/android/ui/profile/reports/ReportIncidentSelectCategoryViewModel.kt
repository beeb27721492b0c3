package com.lanvitia.android.ui.profile.reports

import android.content.Context
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.repos.UserRepo
import session.SessionComponent
import dagger.hilt.EntryPoints
import factory.ClassReference
import session.SessionComponentHandler
import state.ReportIncidentSelectCategoryState

class ReportIncidentSelectCategoryViewModel(
    initialState: ReportIncidentSelectCategoryState,
    applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ReportIncidentSelectCategoryState>(initialState) {

    /**
     * The cast throws ClassCastException if the locator returns another component type. Declared
     * above init, so it is set before the load starts.
     */
    val userRepo: UserRepo = (
        EntryPoints.get(
            sessionComponentHandler,
            SessionComponent::class.java
        ) as SessionComponent
        )
        .userRepo()

    companion object : MavericksViewModelFactory<ReportIncidentSelectCategoryViewModel, ReportIncidentSelectCategoryState> {
        const val DEFAULT_ID = 0

        // Creation and initial state are handed to the shared class-based factory.
        val delegateFactory = ClassReference<ReportIncidentSelectCategoryViewModel, ReportIncidentSelectCategoryState>(
            ReportIncidentSelectCategoryViewModel::class.java
        )

        override fun create(
            viewModelContext: ViewModelContext,
            state: ReportIncidentSelectCategoryState
        ): ReportIncidentSelectCategoryViewModel? {
            // A null here makes Mavericks fall back to its own reflective creation.
            return delegateFactory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): ReportIncidentSelectCategoryState? {
            // A null here makes Mavericks build the state from its arguments instead.
            return delegateFactory.initialState(viewModelContext)
        }
    }

    /**
     * Runs on every construction, so each new instance fetches the categories again.
     */
    init {
        execute(asyncFunction = { loadAllIncidentsCategories(this) })
    }
}
