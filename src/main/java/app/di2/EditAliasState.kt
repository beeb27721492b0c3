/*
 * Mavericks state holding an alias that may be null, filled from EditAliasArgs by the secondary
 * constructor.
 */
package app.di2

import com.lanvitia.android.ui.profile.EditAliasArgs
import com.airbnb.mvrx.MavericksState

data class EditAliasState(val alias: String? = null) : MavericksState {
    constructor(args: EditAliasArgs) : this(alias = args.alias)
}
