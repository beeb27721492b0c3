/*
 * Singleton banner setup that sets the message by string resource id, so it captures no fragment
 * or context.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object ShowDontLetMembersStartRoomsBanner : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        bannerBuilder.setMessageRes(R.string.dont_let_members_start_rooms_setting)
    }
}
