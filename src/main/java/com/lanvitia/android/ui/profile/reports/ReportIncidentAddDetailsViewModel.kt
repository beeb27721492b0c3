/*
 * Mavericks view model that builds an incident report from UI actions and submits it. Each action
 * from the actions flow is handled against a snapshot of the current state. Category, description
 * and photo events change only `details` in state. ImageSelected sends the report through
 * userRepo.createIncident and, depending on the result, emits Close or an ErrorMessage event.
 */
package com.lanvitia.android.ui.profile.reports

import android.content.Context
import android.content.res.Resources
import app.report.incident.AddPhoto
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import session.SessionComponentHandler
import uploads.AttachmentRequestBody as ImageSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import navigation.Close
import reportdetails.CategorySelected
import reportdetails.DescriptionChanged
import reportdetails.ImageSelected
import reportdetails.ReportIncidentAddDetailsState
import session.SessionComponent

class ReportIncidentAddDetailsViewModel(
    initialState: ReportIncidentAddDetailsState,
    private val applicationContext: Context,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
    sessionComponentHandler: SessionComponentHandler
) :
    BaseViewModel<ReportIncidentAddDetailsState>(initialState) {

    /**
     * The repository comes from the session component at construction time, so a session component
     * must exist when this view model is created.
     */
    private val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        // Actions are collected in viewModelScope, so handling stops when the view model is
        // cleared.
        actions
            .onEach { event ->
                withState {
                    when (event) {
                        is CategorySelected -> {
                            // Selecting a category replaces the whole list with a single element,
                            // which drops any earlier choice.
                            val newDetails = it.details.copy(incidentCategories = listOf(event.category))
                            setState {
                                copy(
                                    details = newDetails
                                )
                            }
                        }
                        is DescriptionChanged -> setState { copy(details = details.copy(description = event.description.ifBlank { null })) }
                        // the picked image (AddDetailsActivityResultListener) goes with the report when it is sent
                        is AddPhoto -> setState { copy(details = details.copy(reportImageUri = event.uri)) }
                        is ImageSelected -> {
                            // This copy adds the chosen Uri for the request only; state is not
                            // updated with it.
                            val details = it.details.copy(reportImageUri = event.uri)
                            val contentResolver = applicationContext.contentResolver
                            // With no Uri, no image source is built and createIncident gets null
                            // for the image.
                            val imageSource = details.reportImageUri?.let { uri ->
                                ImageSource(
                                    contentResolver,
                                    uri
                                )
                            }

                            // execute runs the request in the view model's scope and calls the
                            // reducer below with each async result.
                            suspend {
                                userRepo.createIncident(
                                    details,
                                    imageSource
                                )
                            }.execute {
                                // Only side effects here; the state is returned unchanged
                                if (it is Success) {
                                    // Close is sent only once the request has succeeded.
                                    sendEvent(Close)
                                }
                                if (it is Fail) {
                                    // The same report_error text is passed to the factory in both
                                    // of its last two arguments.
                                    val string = resources.getString(R.string.report_error)
                                    val message = errorMessageFactory.create(
                                        it.error,
                                        string,
                                        string
                                    )
                                    // The failure is reported as a one-off event, not kept in
                                    // state.
                                    sendEvent(ErrorMessage(message))
                                }
                                this
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mavericks creates this view model through the companion, which hands creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<ReportIncidentAddDetailsViewModel, ReportIncidentAddDetailsState> by HiltMavericksViewModelFactory<ReportIncidentAddDetailsViewModel, ReportIncidentAddDetailsState>(ReportIncidentAddDetailsViewModel::class.java)
}
