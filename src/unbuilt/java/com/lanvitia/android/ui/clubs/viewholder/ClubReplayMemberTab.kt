/*
 * An Epoxy list item that shows a two-tab bar, replays first and members second, and passes tab
 * selection to the two click callbacks. Tab ids come from the position attribute, so bind builds
 * the tabs on first use and rebuilds them when the holder is reused for another position.
 */
package com.lanvitia.android.ui.clubs.viewholder

import android.view.View
import app.base.common.epoxy.holder.BaseEpoxyHolder
import app.base.common.util.onTabSelected
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ClubReplayMemberTabBinding
import com.lanvitia.app.R

abstract class ClubReplayMemberTab: BaseEpoxyModelWithHolder<ClubReplayMemberTab.Holder>() {

    @EpoxyAttribute
    var position: Int? = null

    @EpoxyAttribute
    var onReplaysClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onMembersClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        // While position is null, bind does nothing and the tabs are not built.
        position?.let { pos ->
            val previousTab = holder.binding.replayMemberTabBar.getTabAt(0)
            // An empty bar means this holder has not been set up yet.
            if (previousTab == null) {
                initializeTabs(holder, pos)
            } else {
                // Tabs were built for another position; rebuild them
                if (previousTab.id != pos + 111) {
                    holder.binding.replayMemberTabBar.removeAllTabs()
                    initializeTabs(holder, pos)
                }
            }
        }
    }

    /**
     * Position 2 gives id 113 for replays and 114 for members; the listener below must check the
     * same offsets.
     */
    fun initializeTabs(holder: Holder, pos: Int) {
        holder.binding.replayMemberTabBar.addTab(
            holder.binding.replayMemberTabBar.newTab().setId(pos + 111)
                .setText(holder.binding.replayMemberTabBar.resources.getString(R.string.replays))
        )
        holder.binding.replayMemberTabBar.addTab(
            holder.binding.replayMemberTabBar.newTab().setId(pos + 112)
                .setText(holder.binding.replayMemberTabBar.resources.getString(R.string.members))
        )
        // A null tab or any other id calls neither callback.
        holder.binding.replayMemberTabBar.onTabSelected {
            if (it?.id == pos + 111) {
                onReplaysClick?.invoke()
            } else if (it?.id == pos + 112) {
                onMembersClick?.invoke()
            }
        }
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * Set in bindView; reading it before then throws.
         */
        lateinit var binding: ClubReplayMemberTabBinding
        override fun bindView(itemView: View) {
            binding = ClubReplayMemberTabBinding.bind(itemView)
        }
    }
}
