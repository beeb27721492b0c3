/*
 * Mavericks state holding bio text, built from EditBioArgs or defaulting to an empty string.
 */
package app.action3

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.profile.EditBioArgs

data class EditBioState(val bio: String = "") : MavericksState {
    constructor(args: EditBioArgs) : this(args.bio)
}
