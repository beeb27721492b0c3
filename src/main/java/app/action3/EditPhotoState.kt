/*
 * Mavericks state for editing a photo: the upload request's Async status, a locally picked Uri and
 * the existing remote URL.
 */
package app.action3

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.remote.response.UpdatePhotoResponse
import com.lanvitia.android.ui.profile.EditPhotoArgs

data class EditPhotoState(
    val updatePhotoRequest: Async<UpdatePhotoResponse> = Uninitialized,
    val localPhotoUri: Uri? = null,
    val remotePhotoUrl: String? = null
) : MavericksState {
    /**
     * Only the remote URL comes from args; the request starts Uninitialized and no local Uri is
     * set.
     */
    constructor(args: EditPhotoArgs) : this(remotePhotoUrl = args.photoUrl)
}
