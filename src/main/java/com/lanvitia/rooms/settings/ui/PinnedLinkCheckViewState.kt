/*
 * Mavericks state; the args-only constructor copies args.existingLink into existingLink and also
 * keeps the args.
 */
package com.lanvitia.rooms.settings.ui

import com.airbnb.mvrx.MavericksState

data class PinnedLinkCheckViewState(
    val existingLink: String = "",
    val args: PinnedLinkCheckArgs,
) : MavericksState {
    constructor(args: PinnedLinkCheckArgs) : this(args.existingLink, args)
}
