/*
 * An Epoxy model that binds a two-tab bar for replays and members. Tab ids are derived from
 * tabOffset: replays get offset plus 111 and members get offset plus 112. This lets bind tell
 * whether the existing tabs were built for the same offset and rebuild them only when they were
 * not. It then routes tab selection to the two callbacks and selects the tab named by selectedTab.
 * When tabOffset is null, bind does nothing.
 */
package com.lanvitia.android.ui.clubs.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ClubReplayMemberTabBinding
import com.lanvitia.android.extensions.onTabSelected
import com.lanvitia.android.ui.clubs.ClubTab
import com.lanvitia.app.R
import uikit.ViewBindingHolder

abstract class ReplayMemberTabModel : BaseEpoxyModelWithHolder<ReplayMemberTabModel.ReplayMemberTabHolder>() {
  /**
   * Hashed, so a change in the offset makes Epoxy bind the model again and rebuild its tabs.
   */
  @EpoxyAttribute
  var tabOffset: Int? = null

  @EpoxyAttribute
  var selectedTab: ClubTab? = null

  /**
   * Left out of the hash so a new lambda instance alone does not trigger a rebind. Both callbacks
   * must be set before bind runs.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var onReplaysSelected: () -> Unit

  @EpoxyAttribute(DoNotHash)
  lateinit var onMembersSelected: () -> Unit

  override fun bind(holder: ReplayMemberTabHolder) {
    tabOffset?.let { tabOffset ->
      val firstTab = holder.binding.replayMemberTabBar.getTabAt(0)

      // With a tabOffset of 5, the first tab must have id 116; tabs built earlier for offset 0 (id
      // 111) are removed and re-added as 116 and 117.
      if (firstTab == null) {
        holder.addTabs(tabOffset)
      } else if (firstTab.id != tabOffset + 111) {
        holder.binding.replayMemberTabBar.removeAllTabs()
        holder.addTabs(tabOffset)
      }

      holder.binding.replayMemberTabBar.onTabSelected {
        val checkedId = it.id
        // The ids are compared against this bind's offset, so they match the ids that addTabs
        // assigned.
        if (checkedId == tabOffset + 111) {
          // Replays
          onReplaysSelected()
        } else if (checkedId == tabOffset + 112) {
          // Members
          onMembersSelected()
        }
      }

      // select the tab
      when (selectedTab) {
        // Selection goes by position, so replays must stay the first tab added. A null selectedTab
        // leaves the current selection as it is.
        ClubTab.Replays -> holder.binding.replayMemberTabBar.getTabAt(0)?.select()
        ClubTab.Members -> holder.binding.replayMemberTabBar.getTabAt(1)?.select()
        else -> {}
      }
    }
  }

  class ReplayMemberTabHolder : ViewBindingHolder() {
    lateinit var binding: ClubReplayMemberTabBinding

    override fun bindView(itemView: View) {
      binding = ClubReplayMemberTabBinding.bind(itemView)
    }
  }

  /**
   * The local named context is the tab bar itself, and ids 111 + tabOffset and 112 + tabOffset
   * must match the checks in bind.
   */
  fun ReplayMemberTabHolder.addTabs(tabOffset: Int) {
    val context = binding.replayMemberTabBar
    // add tab list to bar
    context.newTab().apply {
      id = 111 + tabOffset
      text = context.resources.getString(R.string.replays)
      context.addTab(this)
    }
    context.newTab().apply {
      id = 112 + tabOffset
      text = context.resources.getString(R.string.members)
      context.addTab(this)
    }
  }
}
