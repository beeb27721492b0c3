package com.lanvitia.android.ui.profile.reports

import android.content.Context
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.repos.UserRepo
import session.SessionComponent
import dagger.hilt.EntryPoints
import factory.HiltMavericksViewModelFactory as ClassReference
import session.SessionComponentHandler
import app.report.incident.ReportIncidentSelectSubCategoryState

class ReportIncidentSelectSubCategoryViewModel(
    initialState: ReportIncidentSelectSubCategoryState,
    applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ReportIncidentSelectSubCategoryState>(initialState) {

    /**
     * The lookup throws ClassCastException if the locator returns another component type. Declared
     * above init, so it is set before the load starts.
     */
    val userRepo: UserRepo =
        EntryPoints.get(
            sessionComponentHandler,
            SessionComponent::class.java
        )
        .userRepo()

    companion object : MavericksViewModelFactory<ReportIncidentSelectSubCategoryViewModel, ReportIncidentSelectSubCategoryState> {
        const val DEFAULT_ID = 0

        // Creation and initial state are handed to the shared class-based factory.
        val delegateFactory = ClassReference<ReportIncidentSelectSubCategoryViewModel, ReportIncidentSelectSubCategoryState>(
            ReportIncidentSelectSubCategoryViewModel::class.java
        )

        override fun create(
            viewModelContext: ViewModelContext,
            state: ReportIncidentSelectSubCategoryState
        ): ReportIncidentSelectSubCategoryViewModel? {
            // A null here makes Mavericks fall back to its own reflective creation.
            return delegateFactory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): ReportIncidentSelectSubCategoryState? {
            // A null here makes Mavericks build the state from its arguments instead.
            return delegateFactory.initialState(viewModelContext)
        }
    }

    /**
     * Loads the sub-categories of the parent category, once per construction.
     */
    init {
        suspend { loadAllIncidentsCategories(this) }.execute { copy(categories = it) }
    }
}
