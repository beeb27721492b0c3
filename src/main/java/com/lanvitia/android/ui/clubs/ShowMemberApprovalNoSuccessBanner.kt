/*
 * Singleton with no state that sets a banner's message from the member-approval no-success string
 * resource.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal object ShowMemberApprovalNoSuccessBanner : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        bannerBuilder.setMessageRes(R.string.upsell_type_member_approval_no_success)
    }
}
