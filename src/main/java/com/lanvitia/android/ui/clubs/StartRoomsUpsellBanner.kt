/*
 * Stateless banner configurer. It only sets the banner text to the resource for the
 * members-start-rooms setting.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object StartRoomsUpsellBanner : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setTextRes(R.string.dont_let_members_start_rooms_setting)
    }
}
