/*
 * Holds the alias being edited, seeded from EditAliasArgs when built from arguments.
 */
package app.action3

import com.lanvitia.android.ui.profile.EditAliasArgs
import com.airbnb.mvrx.MavericksState

data class EditAliasState(val alias: String? = null) : MavericksState {
    constructor(args: EditAliasArgs): this(args.alias)
}
