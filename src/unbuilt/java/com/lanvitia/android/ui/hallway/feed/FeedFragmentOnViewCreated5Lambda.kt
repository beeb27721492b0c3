/*
 * Stateless singleton banner callback; each invoke only sets the message to
 * R.string.common_error_try_again.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.app.R
import kotlin.jvm.internal.Lambda
import app.ui.banner.BannerBuilder

object FeedFragmentOnViewCreated5Lambda : Lambda<Unit>(1), (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.setMessage(R.string.common_error_try_again)
    }
}
