/*
 * View model for the invited-by screen that only holds InvitedByState. Its companion hands
 * creation to HiltMavericksViewModelFactory.
 */
package app.onboarding

import factory.HiltMavericksViewModelFactory
import com.airbnb.mvrx.MavericksViewModelFactory
import viewmodel.BaseViewModel

class InvitedByViewModel(initialState: InvitedByState) : BaseViewModel<InvitedByState>(initialState) {
    companion object : MavericksViewModelFactory<InvitedByViewModel, InvitedByState> by HiltMavericksViewModelFactory(InvitedByViewModel::class.java)
}
