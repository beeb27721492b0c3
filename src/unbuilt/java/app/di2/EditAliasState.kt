package app.di2

import com.lanvitia.android.ui.profile.EditAliasArgs
import o3.h_2

/**
 * Alias state. The alias stays null when it is unset or the args hold none.
 */
data class EditAliasState(val alias: String? = null) : h_2 {
    constructor(args: EditAliasArgs) : this(alias = args.alias)
}
