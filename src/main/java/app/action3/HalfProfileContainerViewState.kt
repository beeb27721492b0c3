/*
 * Holds the half-profile container state; the one-argument constructor seeds expanded from
 * halfProfileArgs.expanded rather than from the false default.
 */
package app.action3

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.profile.HalfProfileArgs

data class HalfProfileContainerViewState(
    val args: HalfProfileArgs,
    val expanded: Boolean = false,
) : MavericksState {
    constructor(
        halfProfileArgs: HalfProfileArgs,
    ) : this(halfProfileArgs, expanded = halfProfileArgs.expanded)
}
