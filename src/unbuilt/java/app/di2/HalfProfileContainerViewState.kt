package app.di2

import com.lanvitia.android.ui.profile.HalfProfileArgs
import o3.h_2

data class HalfProfileContainerViewState(
    val args: HalfProfileArgs,
    val expanded: Boolean = false
) : h_2 {
    /**
     * The initial expanded flag is copied from the args, so it starts as the caller requested.
     */
    constructor(halfProfileArgs: HalfProfileArgs):this(halfProfileArgs, halfProfileArgs.expanded)
}
