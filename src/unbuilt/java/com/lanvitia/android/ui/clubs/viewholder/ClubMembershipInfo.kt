/*
 * Renders a club's member and follower tabs with a privacy subheader beneath them, as an Epoxy
 * model bound through a view-binding holder. Each bind sets the tab row's and subheader's
 * visibility from the flags. It then builds the two tabs only when the row is empty or belongs to
 * another club, telling clubs apart by tab ids derived from the club id. Picking a tab fires the
 * matching callback and swaps the subheader between member and follower text.
 */
package com.lanvitia.android.ui.clubs.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.R
import com.lanvitia.android.core.ui.BaseEpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.databinding.ClubMembershipInfoBinding
import com.lanvitia.android.extensions.onTabSelected
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.util.formatWithCommas

@EpoxyModelClass(layout = R.layout.club_membership_info)
abstract class ClubMembershipInfo : BaseEpoxyModelWithHolder<ClubMembershipInfo.Holder>() {

    @EpoxyAttribute
    var club: Club? = null

    @EpoxyAttribute
    var showTabs: Boolean = false

    @EpoxyAttribute
    var onMembersSelected: (() -> Unit)? = null

    @EpoxyAttribute
    var onFollowersSelected: (() -> Unit)? = null

    @EpoxyAttribute
    var showPrivacySubheader: Boolean = false

    /**
     * Visibility is applied even when club is null, and in that case the tabs are left as they
     * were.
     */
    override fun bind(holder: Holder) {
        holder.binding.memberFollowerTabs.setVisible(showTabs)
        holder.binding.memberPrivacySubheader.setVisible(showPrivacySubheader)

        club?.let { club ->
            if (!showTabs) {
                // Hidden tabs are cleared, so a later bind with tabs shown rebuilds them from
                // scratch.
                holder.binding.memberFollowerTabs.removeAllTabs()
            } else {
                // The first tab's id tells whether the tabs were built for this club
                when (holder.binding.memberFollowerTabs.getTabAt(0)?.id) {
                    null -> initializeTabs(holder, club)
                    // For club 5 the members tab id is 117, so a row already holding 117 is kept
                    // along with its subheader text and listener.
                    club.id + 112 -> {
                        // Tabs already set up for this club
                    }
                    else -> {
                        // A row left from another club, say 117 while binding club 6 whose members
                        // id is 118, is emptied and rebuilt.
                        holder.binding.memberFollowerTabs.removeAllTabs()
                        initializeTabs(holder, club)
                    }
                }
            }
        }
    }

    // Tab ids are the club id plus 112 for members and 113 for followers
    private fun initializeTabs(holder: Holder, club: Club) {
        holder.binding.memberFollowerTabs.addTab(
            holder.binding.memberFollowerTabs.newTab().apply {
                id = club.id + 112
                setText(
                    holder.binding.adminFollowerMemberTabContainer.resources.getQuantityString(
                        R.plurals.num_members,
                        club.numberOfMembers,
                        club.numberOfMembers.formatWithCommas()
                    )
                )
            }
        )
        holder.binding.memberFollowerTabs.addTab(
            holder.binding.memberFollowerTabs.newTab().apply {
                id = club.id + 113
                setText(
                    holder.binding.adminFollowerMemberTabContainer.resources.getQuantityString(
                        R.plurals.num_followers,
                        club.numberOfFollowers,
                        club.numberOfFollowers.formatWithCommas()
                    )
                )
            }
        )
        // The subheader starts on member text, matching the members tab, which is added first.
        val resources = holder.binding.root.resources
        holder.binding.memberPrivacySubheader.text =
            resources.getString(R.string.member_privacy_subheading)

        holder.binding.memberFollowerTabs.onTabSelected {
            // Ids outside this club's two tabs are ignored, leaving the callbacks and text
            // untouched.
            when (it?.id) {
                club.id + 112 -> {
                    onMembersSelected?.invoke()
                    holder.binding.memberPrivacySubheader.text =
                        resources.getString(R.string.member_privacy_subheading)
                }
                club.id + 113 -> {
                    onFollowersSelected?.invoke()
                    holder.binding.memberPrivacySubheader.text =
                        resources.getString(R.string.follower_privacy_subheading)
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * Set in bindView, so that must run before bind reads it.
         */
        lateinit var binding: ClubMembershipInfoBinding

        override fun bindView(itemView: View) {
            binding = ClubMembershipInfoBinding.bind(itemView)
        }
    }
}
