/*
 * A BaseViewModel over AddPhotoState for the add-photo step. Creating it records an action-trail
 * entry, and Mavericks obtains instances through the companion factory.
 */
package app.onboarding

import android.content.Context
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import factory.HiltMavericksViewModelFactory
import viewmodel.BaseViewModel

class AddPhotoViewModel(
    initialState: AddPhotoState,
    private val repo: OnboardingRepo,
    private val applicationContext: Context,
    actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<AddPhotoState>(initialState) {

    init {
        // This runs once per instance at construction, logging "ONBOARDING_ADD_PHOTO" with
        // SourceLocation.UNKNOWN.
        actionTrailRecorder.record("ONBOARDING_ADD_PHOTO", SourceLocation.UNKNOWN)
    }

    /**
     * Mavericks looks up the factory on the companion object, and this companion delegates that
     * work to HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<AddPhotoViewModel, AddPhotoState> by HiltMavericksViewModelFactory<AddPhotoViewModel, AddPhotoState>(AddPhotoViewModel::class.java)

}
