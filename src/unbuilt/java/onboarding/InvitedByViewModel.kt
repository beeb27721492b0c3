/*
 * Backs the invited-by screen with InvitedByState and adds no logic of its own. Its companion
 * hands Mavericks view model creation to MavericksFactoryDelegate.
 */
package onboarding

import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import factory.MavericksFactoryDelegate

class InvitedByViewModel(initialState: InvitedByState) : BaseViewModel<InvitedByState>(initialState) {
    companion object : MavericksViewModelFactory<InvitedByViewModel, InvitedByState> by MavericksFactoryDelegate(InvitedByViewModel::class.java)
}
