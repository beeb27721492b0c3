/*
 * Stateless banner configurer. It only sets the banner text to the member-approval upsell string.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object MemberApprovalUpsellBanner : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setTextRes(R.string.upsell_type_member_approval_no_success)
    }
}
