/*
 * Drives the incident category picker. When it is built, it loads the category list into state.
 * When a category is picked, it asks the user repository for that category's sub-categories and
 * sends a navigation event based on the answer. The repository comes from the session component,
 * and Mavericks creation goes through a companion factory.
 */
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
import state.ReportIncidentSelectCategoryState
import app.onboarding.NavigateToDirections
import app.report.incident.ActionReportIncidentSelectCategoryFragmentToReportIncidentAddDetailsFragment
import app.report.incident.ActionReportIncidentSelectCategoryFragmentToReportIncidentSelectSubCategoryFragment
import com.lanvitia.android.data.models.local.IncidentCategory

class ReportIncidentSelectCategoryViewModel(
    initialState: ReportIncidentSelectCategoryState,
    applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ReportIncidentSelectCategoryState>(initialState) {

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

    /**
     * Mavericks calls this companion to build the view model and its first state. Both calls are
     * forwarded unchanged to the class-based factory, so any null returned comes from that
     * delegate.
     */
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
            return delegateFactory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): ReportIncidentSelectCategoryState? {
            return delegateFactory.initialState(viewModelContext)
        }
    }

    init {
        // execute stores the load as an Async in categories: first Loading, then Success with the
        // list or Fail with the error.
        suspend { loadAllIncidentsCategories(this) }.execute { copy(categories = it) }
    }

    /** A picked category: its sub-categories are offered next when it has some, else the details screen comes. */
    fun selectCategory(category: IncidentCategory) = withState { state ->
        val details = state.incidentReportDetails
        // Details are read from the state at the moment of the pick. result() is null while
        // loading or after a failure, so navigation happens only on success. An empty list leads
        // to the details screen with incidentCategories set to the picked category alone. A list
        // of two leads to the sub-category screen with the details unchanged.
        suspend { userRepo.incidentCategories(category, details.reportTarget) }.execute { result ->
            result()?.let { subCategories ->
                sendEvent(NavigateToDirections(
                    if (subCategories.isEmpty()) ActionReportIncidentSelectCategoryFragmentToReportIncidentAddDetailsFragment(ReportIncidentAddDetailsArgs(details.copy(incidentCategories = listOf(category))))
                    else ActionReportIncidentSelectCategoryFragmentToReportIncidentSelectSubCategoryFragment(ReportIncidentSelectSubCategoryArgs(category, details))
                ))
            }
            // Returning the state as it is leaves it unchanged; this call matters only for the
            // event it sends.
            this
        }
    }
}
