/*
 * Banner setup callback that sets the banner message from a paging load error, using the
 * fragment's logger to turn the error into text.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.LoadState
import app.ui.banner.BannerBuilder

class PagingErrorBannerAction(
    private val fragment: MeldaVexFragment,
    private val loadState: LoadState,
) : Function1<BannerBuilder, Unit> {
    public override fun invoke(event: BannerBuilder) {
        // The cast requires loadState to be LoadState.Error, and PagingStateHandler builds this
        // action only in its Error branch.
        event.setMessage(fragment.logger.getErrorMessage((loadState as LoadState.Error).error))
    }
}
