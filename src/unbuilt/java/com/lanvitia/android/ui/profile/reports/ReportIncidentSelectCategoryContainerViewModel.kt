/*
 * Holds the category-selection state for reporting an incident and listens to the inherited action
 * stream, re-emitting the shared continue action as this step's Next action. Mavericks obtains
 * instances through the companion factory.
 */
package com.lanvitia.android.ui.profile.reports

import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import factory.DelegatingViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.CommonActions
import reports.ReportIncidentSelectCategoryAction
import reports.ReportIncidentSelectCategoryState

class ReportIncidentSelectCategoryContainerViewModel(initialState: ReportIncidentSelectCategoryState) :
    BaseViewModel<ReportIncidentSelectCategoryState>(initialState) {

    init {
        // Move on to the next step once the shared continue action arrives.
        actions
            .onEach {
                // Any other action passing through the stream is ignored here.
                if (it == CommonActions.CONTINUE) {
                    emit(ReportIncidentSelectCategoryAction.Next)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mavericks looks up this companion to create the view model, and it hands creation to
     * DelegatingViewModelFactory, keyed by this class.
     */
    companion object :
        MavericksViewModelFactory<ReportIncidentSelectCategoryContainerViewModel, ReportIncidentSelectCategoryState> by DelegatingViewModelFactory(
            ReportIncidentSelectCategoryContainerViewModel::class.java
        )
}
