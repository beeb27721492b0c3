/*
 * Shows a banner whose text the fragment's error message factory builds from a failed load's
 * error.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import kotlin.jvm.functions.Function1
import app.epoxy.paging.LoadState

internal class LoadErrorBanner(
    private val fragment: FeedListFragment,
    private val loadState: LoadState
) : Function1<BannerBuilder, Unit> {
    override fun invoke(banner: BannerBuilder) {
        // Only a LoadError state passes this cast; any other load state throws.
        banner.showText(fragment.errorMessageFactory.getErrorMessage((loadState as LoadState.LoadError).error))
    }
}
