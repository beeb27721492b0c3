package onboarding

import com.airbnb.mvrx.MavericksState

/**
 * The contacts-permission step of onboarding: [showContactsPrompt] shows the app's own card with a
 * grant button instead of asking the system at once; [loading] is true while the choice is sent.
 */
data class ContactPermissionsState(
    val showContactsPrompt: Boolean = true,
    val showLegalDisclosure: Boolean = false,
    val loading: Boolean = false,
) : MavericksState {
    val isLoading: Boolean get() = loading
}
