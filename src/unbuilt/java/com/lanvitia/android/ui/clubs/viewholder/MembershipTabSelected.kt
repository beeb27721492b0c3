/*
 * Reacts to a tab selection by comparing the tab's h value with two fixed numbers. Each match runs
 * its own optional callback, then sets the privacy subheader text in the binding's content to the
 * matching string resource. Any other value does nothing.
 */
package com.lanvitia.android.ui.clubs.viewholder

import android.content.res.Resources
import app.base.ui.shared.clubs.header.MembershipCallbacks
import com.lanvitia.android.R
import com.google.android.material.tabs.TabLayout

class MembershipTabSelected(
    private val callbacks: MembershipCallbacks,
    private val binding: MembershipCallbacks.Binding,
    private val resources: Resources
): (TabLayout.g?) -> Unit {
    override fun invoke(tab: TabLayout.g?) {
        // A null tab makes both comparisons false, so no branch runs.
        when {
            // 112 = Member tab
            tab?.h == 112 -> {
                // A null callback skips only the callback; the subheading below still updates.
                callbacks.memberCallback?.invoke()
                binding.content().memberPrivacySubheader.text =
                    resources.getString(R.string.member_privacy_subheading)
            }
            // 113 = Follower tab
            tab?.h == 113 -> {
                callbacks.followerCallback?.invoke()
                binding.content().memberPrivacySubheader.text =
                    resources.getString(R.string.follower_privacy_subheading)
            }
        }
    }
}
