/*
 * The view model first stores a picked photo URI through setPhoto. savePhoto then streams that URI
 * from the content resolver to the onboarding repo on the IO dispatcher. If no URI is set,
 * savePhoto does nothing. Each async update replaces updatePhotoRequest and sets didUploadPhoto to
 * true only on Success, so Loading or Fail leave it false.
 */
package onboarding

import android.content.Context
import android.net.Uri
import com.airbnb.mvrx.Success
import kotlinx.coroutines.Dispatchers
import upload.ContentUriBody
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import factory.MavericksFactoryDelegate
import viewmodel.BaseViewModel

class AddPhotoViewModel(
    initialState: AddPhotoState,
    private val onboardingRepo: OnboardingRepo,
    private val applicationContext: Context,
    actionTrailRecorder: ActionTrailRecorder,
) : BaseViewModel<AddPhotoState>(initialState) {
    init {
        // The action-trail entry is recorded once per view-model instance, at construction.
        actionTrailRecorder.record("ONBOARDING_ADD_PHOTO", SourceLocation.UNKNOWN)
    }

    /**
     * A new pick replaces any earlier one and uploads nothing by itself.
     */
    fun setPhoto(uri: Uri) = setState { copy(localPhotoUri = uri) }

    /** Uploads the picked photo as the new user's profile photo (update_photo). */
    fun savePhoto() = withState { state ->
        state.localPhotoUri?.let { uri ->
            suspend { onboardingRepo.uploadPhoto(ContentUriBody(applicationContext.contentResolver, uri)) }
                .execute(Dispatchers.IO) { copy(updatePhotoRequest = it, didUploadPhoto = it is Success) }
        }
    }

    /**
     * Mavericks builds this view model through the companion, which delegates creation to the
     * shared factory.
     */
    companion object :
        MavericksViewModelFactory<AddPhotoViewModel, AddPhotoState> by MavericksFactoryDelegate(AddPhotoViewModel::class.java)
}
