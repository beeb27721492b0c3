package app.di2

import com.lanvitia.android.ui.profile.EditBioArgs
import o3.h_2

/**
 * Bio state. When no bio is given it defaults to the empty string, not null.
 */
data class EditBioState(val bio: String = "") : h_2 {
    constructor(args: EditBioArgs) : this(bio = args.bio)
}
