/*
 * Turns an ActionResult.ErrorResult into banner text through the fragment's errorMessageFactory;
 * the result is cast only when the banner is built, not when this object is constructed.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import app.epoxy.listing.ActionResult

class ErrorResultBanner(private val fragment: FeedListFragment, private val result: ActionResult) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setText(fragment.errorMessageFactory.create((result as ActionResult.ErrorResult).error))
    }
}
