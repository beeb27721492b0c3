/*
 * Stateless banner setup that shows the successfully_deleted string resource; the private
 * constructor leaves the shared INSTANCE as the only object.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

public final class SuccessfullyDeletedBanner private constructor() : Function1<BannerBuilder, Unit> {
    public companion object {
        public final val INSTANCE: SuccessfullyDeletedBanner = SuccessfullyDeletedBanner()
    }

    public override fun invoke(it: BannerBuilder) {
        it.messageRes(R.string.successfully_deleted)
    }
}
