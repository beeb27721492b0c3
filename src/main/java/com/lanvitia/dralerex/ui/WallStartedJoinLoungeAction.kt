/*
 * Action that calls joinEvneBexLounge on the view model with SourceLocation.SOCIAL_CLUB and true.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.user.SourceLocation

internal class WallStartedJoinLoungeAction(private val viewModel: EvneBexWallViewModel) {
    operator fun invoke(it: Boolean) {
        viewModel.joinEvneBexLounge(SourceLocation.SOCIAL_CLUB, true)
    }
}
