/*
 * Mavericks state for the add-photo step. It holds the next navigation target, the upload request
 * status, the locally picked image and an upload flag.
 */
package app.onboarding

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.remote.response.UpdatePhotoResponse
import com.lanvitia.app.R

data class AddPhotoState(
    val navigateTo: NavDirections = ActionOnlyNavDirections(R.id.action_addPhotoFragment_to_contactsPermissionFragment),
    val updatePhotoRequest: Async<UpdatePhotoResponse> = Uninitialized,
    val localPhotoUri: Uri? = null,
    val didUploadPhoto: Boolean = false
) : MavericksState
