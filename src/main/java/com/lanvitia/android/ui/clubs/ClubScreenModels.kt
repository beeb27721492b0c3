package com.lanvitia.android.ui.clubs

import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.handlers.ViewHolderBase
import clubitems.ClubMemberItem
import clubs.LeaveClub
import com.lanvitia.android.ui.actionsheet.actionSheet
import clubitems.PagingDataDefault
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.databinding.ClubHeaderBinding
import com.lanvitia.android.databinding.ClubRuleBinding
import com.lanvitia.android.databinding.ClubMemberBinding
import com.lanvitia.android.databinding.ClubReplayMemberTabBinding
import com.lanvitia.android.databinding.ClubMemberSearchBarBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R

/** The club's row: name, description and member count; a tap offers a stranger the join dialog. */
@EpoxyModelClass
abstract class PagingDataDefaultModel : BaseEpoxyModelWithHolder<PagingDataDefaultModel.Holder>() {
    @EpoxyAttribute lateinit var item: PagingDataDefault
    @EpoxyAttribute var sourceLocation: SourceLocation? = null

    override fun bind(holder: Holder) = with(holder.binding) {
        val response = item.response
        name.text = response.club.name
        subtitle.text = response.club.description
        subtitle.setVisible(!response.club.description.isNullOrEmpty())
        val count = maxOf(response.numMembers, response.club.numMembers)
        clubMemberCount.text = root.resources.getQuantityString(R.plurals.num_members, count, count.toString())
        // The club's photo: its admin changes or views it, others view it (ClubFragment.handlePhotoClick).
        avatar.setOnClickListener { FragmentManager.findFragment<ClubFragment>(it).handlePhotoClick(response.isAdmin, response.club.photoUrl) }
        // A stranger's tap offers to join; a member who isn't its admin may leave.
        root.setOnClickListener { view ->
            val fragment = FragmentManager.findFragment<ClubFragment>(view)
            when {
                !response.isMember -> fragment.onStrangerHeaderButtonClick(response, response.club)
                !response.isAdmin -> fragment.actionSheet {
                    action {
                        title = fragment.getString(R.string.leave_club)
                        onClick = { fragment.viewModel(LeaveClub(response.club.id)) }
                    }
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.club_header

    class Holder : ViewHolderBase() {
        lateinit var binding: ClubHeaderBinding
        override fun bindView(itemView: View) {
            binding = ClubHeaderBinding.bind(itemView)
        }
    }
}

/** A member's row: name and username, and the member's role in the club. */
@EpoxyModelClass
abstract class ClubMemberModel : BaseEpoxyModelWithHolder<ClubMemberModel.Holder>() {
    @EpoxyAttribute lateinit var item: ClubMemberItem
    @EpoxyAttribute var sourceLocation: SourceLocation? = null
    /** Set for a club's admin on the member search: the role button opens the member's menu. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onRoleClick: ((View) -> Unit)? = null
    /** The row opens the member's profile (ClubInviteClickListener), on the club screen and its member search. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClick: View.OnClickListener? = null

    override fun bind(holder: Holder) = with(holder.binding) {
        user.name.text = item.user.name
        user.username.text = item.user.username?.let { "@$it" }
        followButton.setVisible(false)
        roleButton.setVisible(item.user.isAdmin || item.user.isLeader || onRoleClick != null)
        roleButton.setText(if (item.user.isAdmin) R.string.club_role_admin else if (item.user.isLeader) R.string.club_role_leader else R.string.club_role_member)
        roleButton.setOnClickListener(onRoleClick?.let { click -> View.OnClickListener { click(it) } })
        root.setOnClickListener(onClick)
        root.isClickable = onClick != null
    }

    override fun getDefaultLayout(): Int = R.layout.club_member

    class Holder : ViewHolderBase() {
        lateinit var binding: ClubMemberBinding
        override fun bindView(itemView: View) {
            binding = ClubMemberBinding.bind(itemView)
        }
    }
}

/** The tabs over the club's list: its members (counted) and its replays. */
@EpoxyModelClass
abstract class ClubReplayMemberTabModel : BaseEpoxyModelWithHolder<ClubReplayMemberTabModel.Holder>() {
    @EpoxyAttribute lateinit var club: Club
    @EpoxyAttribute var showReplays: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onSelect: ((Boolean) -> Unit)? = null

    override fun bind(holder: Holder) = with(holder.binding.tabLayout) {
        clearOnTabSelectedListeners()
        if (tabCount == 0) {
            addTab(newTab())
            addTab(newTab().setText(R.string.replays))
        }
        getTabAt(0)?.text = resources.getQuantityString(R.plurals.num_members, club.numMembers, club.numMembers.toString())
        // Selecting only on a change keeps the bind from relaying the bar out while the list lays out.
        val wanted = if (showReplays) 1 else 0
        if (selectedTabPosition != wanted) getTabAt(wanted)?.select()
        addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) { onSelect?.invoke(tab.position == 1) }
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
        })
    }

    override fun getDefaultLayout(): Int = R.layout.club_replay_member_tab

    class Holder : ViewHolderBase() {
        lateinit var binding: ClubReplayMemberTabBinding
        override fun bindView(itemView: View) {
            binding = ClubReplayMemberTabBinding.bind(itemView)
        }
    }
}

/** A rule of the club, in its rules sheet. */
@EpoxyModelClass
abstract class ClubRuleModel : BaseEpoxyModelWithHolder<ClubRuleModel.Holder>() {
    @EpoxyAttribute lateinit var rule: ClubRule

    override fun bind(holder: Holder) = with(holder.binding) {
        title.text = rule.title
        description.text = rule.description
        description.setVisible(!rule.description.isNullOrEmpty())
    }

    override fun getDefaultLayout(): Int = R.layout.club_rule

    class Holder : ViewHolderBase() {
        lateinit var binding: ClubRuleBinding
        override fun bindView(itemView: View) {
            binding = ClubRuleBinding.bind(itemView)
        }
    }
}

/** The search bar over the club's members; a tap opens the member search. */
@EpoxyModelClass
abstract class ClubMemberSearchBarModel : BaseEpoxyModelWithHolder<ClubMemberSearchBarModel.Holder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) = holder.binding.search.setOnClickListener { onClick?.invoke() }

    override fun getDefaultLayout(): Int = R.layout.club_member_search_bar

    class Holder : ViewHolderBase() {
        lateinit var binding: ClubMemberSearchBarBinding
        override fun bindView(itemView: View) {
            binding = ClubMemberSearchBarBinding.bind(itemView)
        }
    }
}

/** A replay of the club's rooms: its title and date, and the menu of what the user may do with it. */
@EpoxyModelClass
abstract class ClubReplayModel : BaseEpoxyModelWithHolder<ClubReplayModel.Holder>() {
    @EpoxyAttribute lateinit var replay: SimpleReplay
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onMenuClick: ((View) -> Unit)? = null
    /** The row plays the replay. */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClick: View.OnClickListener? = null

    override fun bind(holder: Holder) = with(holder) {
        row.setOnClickListener(onClick)
        title.text = replay.channel.topic
        date.text = replay.formattedDate
        menu.setVisible(replay.canDeleteReplay || replay.canHideReplay || replay.canDownloadFullAudio)
        menu.setOnClickListener { onMenuClick?.invoke(it) }
    }

    override fun getDefaultLayout(): Int = R.layout.club_replay

    class Holder : ViewHolderBase() {
        lateinit var row: View
        lateinit var title: android.widget.TextView
        lateinit var date: android.widget.TextView
        lateinit var menu: View
        override fun bindView(itemView: View) {
            row = itemView
            title = itemView.findViewById(R.id.replay_title)
            date = itemView.findViewById(R.id.replay_date)
            menu = itemView.findViewById(R.id.replay_menu)
        }
    }
}
