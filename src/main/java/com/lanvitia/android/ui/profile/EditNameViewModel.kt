package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.OnboardingRepo
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/** The name being edited, as the profile gave it ([EditNameArgs]). */
data class EditNameState(val firstName: String?, val lastName: String?, val loading: Boolean = false) : MavericksState {
    constructor(args: EditNameArgs) : this(args.firstName, args.lastName)
}

/** The own name's editor ([EditNameFragment]): the confirmed name goes to the server as the account's name. */
class EditNameViewModel(
    initialState: EditNameState,
    private val repo: OnboardingRepo,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<EditNameState>(initialState) {

    /** The name was saved: the editor closes. */
    object NameUpdated : BannerEvent

    /** Called from the confirmation dialog (EditNameClickListener); each part is trimmed, as when signing up. */
    fun updateName(firstName: String, lastName: String) {
        val name = "${firstName.trim()} ${lastName.trim()}".trim()
        suspend { repo.setName(name) }.execute { result ->
            if (result is Success) sendEvent(NameUpdated)
            if (result is Fail) sendEvent(ErrorMessage(errorMessageFactory.createErrorMessage(result.error)))
            copy(loading = result is Loading)
        }
    }

    companion object : MavericksViewModelFactory<EditNameViewModel, EditNameState> by HiltMavericksViewModelFactory(EditNameViewModel::class.java)
}
