/*
 * Mavericks state holding a bio that is never null, filled from EditBioArgs by the secondary
 * constructor.
 */
package app.di2

import com.lanvitia.android.ui.profile.EditBioArgs
import com.airbnb.mvrx.MavericksState

data class EditBioState(val bio: String = "") : MavericksState {
    constructor(args: EditBioArgs) : this(bio = args.bio)
}
