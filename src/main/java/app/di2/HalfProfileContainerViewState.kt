/*
 * Screen state for the half profile container; the one-argument constructor copies the expanded
 * flag from the arguments.
 */
package app.di2

import com.lanvitia.android.ui.profile.HalfProfileArgs
import com.airbnb.mvrx.MavericksState

data class HalfProfileContainerViewState(
    val args: HalfProfileArgs,
    val expanded: Boolean = false
) : MavericksState {
    constructor(halfProfileArgs: HalfProfileArgs):this(halfProfileArgs, halfProfileArgs.expanded)
}
