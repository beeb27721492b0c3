/*
 * A single View.OnClickListener that chooses one of eight behaviours by kind and casts target and
 * payload to the types that branch expects. The caller must pair each kind with matching target
 * and payload types, or the cast fails with ClassCastException when the view is clicked. Kind 0
 * and the fallback branch work directly on a model and its holder. Kinds 1, 3, 5 and 6 pass their
 * arguments to handlers on fragment types. Kinds 2 and 4 each hold their own small piece of logic.
 */
package com.lanvitia.android.ui.channels.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.TooltipReplaysBinding
import com.lanvitia.android.ui.clubs.ClubFragment
import com.lanvitia.android.ui.profile.ClubListArgs
import com.lanvitia.android.ui.profile.ClubListType
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.android.ui.search.UniversalSearchFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment
import com.lanvitia.dralerex.members.EvneBexMembersListFragment
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallHereNowSummaryItem
import app.feed.items.ClubItem
import app.di2.ProfileState2 as ProfileState
import paging.PagingItem
import id.InviteEvneBexViewState
import evnebex.members.EvneBexMemberListItem
import navigation.navigate
import bundles.toBundle
import tooltips.showTooltip
import links.linkifySubstring
import app.feedback.b_2
import app.feedback.c_2
import app.feedback.m_2
import app.feedback.n_2

// Shared click listener; [kind] selects which handler runs for the captured target and payload.
class ClickHandler(val target: Any, val payload: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 builds a tooltip from a ChannelHeaderModelBase and its holder, and resolves
            // the body text through the model with that holder.
            0 -> {
                val thisRef = target as ChannelHeaderModelBase
                val holder = payload as ChannelHeaderModelBase.ChannelHeaderModelHolder

                val tooltip = TooltipReplaysBinding.inflate(LayoutInflater.from(holder.binding.root.context))
                tooltip.title.setText(R.string.replays_off_tooltip_title)
                tooltip.body.setText(thisRef.resolveText(holder, R.string.replays_off_education))

                // The "learn more" part of the body becomes a link, and ReplaysOffTooltipListener
                // handles it with the same holder and model.
                tooltip.body.linkifySubstring(
                    thisRef.resolveText(holder, R.string.learn_more),
                    ReplaysOffTooltipListener(holder, thisRef),
                )

                // The tooltip is anchored to the holder's replaysOff view and shown below it.
                tooltip.root.showTooltip(
                    holder.binding.replaysOff,
                    Gravity.BOTTOM
                )
            }

            // Kind 1 passes the fragment and the ClubWithAdmin to ClubFragment's admin header
            // handler.
            1 -> {
                ClubFragment.onAdminHeaderClick(target as ClubFragment, payload as ClubWithAdmin)
            }

            // Kind 2 navigates only when the state has a user. With a null user, clubs is null and
            // the click does nothing. Otherwise it opens clubListFragment with that user's club
            // memberships, tagged with PROFILE as the source location.
            2 -> {
                val thisRef = target as ProfileFragment
                val state = payload as ProfileState

                val clubs = state.user?.let { user ->
                    ClubListArgs(
                        ClubListType.USER_MEMBERSHIP,
                        SourceLocation.PROFILE,
                        user.username,
                        user.clubs
                    )
                }
                clubs?.let {
                    thisRef.navigate(R.id.clubListFragment, it.toBundle())
                }
            }

            3 -> {
                // Kind 3 also passes the clicked view, so the tag handler gets the view along with
                // the paging item.
                UniversalSearchFragment.PagingController.onTagClick(
                    (target as UniversalSearchFragment),
                    (payload as PagingItem),
                    v
                )
            }

            // Kind 4 checks whether the user is a member of the club to pick which ClubItem
            // callback receives the club. If that callback is null, the click does nothing.
            4 -> {
                (target as Club).run {
                    if (isMember()) {
                        (payload as ClubItem).onMemberClick?.invoke(this)
                    } else {
                        (payload as ClubItem).onNonMemberClick?.invoke(this)
                    }
                }
            }

            5 -> {
                InviteEvneBexFragment.showWaitlistEvneBex(
                    target as InviteEvneBexFragment,
                    payload as InviteEvneBexViewState
                )
            }

            6 -> {
                EvneBexMembersListFragment.EvneBexUserItemController.onUserItemClick(
                    target as EvneBexMembersListFragment,
                    payload as EvneBexMemberListItem,
                    v
                )
            }

            else -> {
                // Every kind other than 0 through 6, negative values included, toggles expanded on
                // the summary item and then rebinds it.
                val holder = payload as EvneBexWallHereNowSummaryItem.ItemHolder
                val item = target as EvneBexWallHereNowSummaryItem
                item.expanded = !item.expanded
                // The m_2.a call runs only when the item's root view is attached to a parent. It
                // is passed that parent as a ViewGroup.
                if (holder.binding.root.parent != null) {
                    m_2.a(
                        holder.binding.root.parent as ViewGroup,
                        n_2()
                            .M(0)
                            .J(b_2())
                            .J(c_2(1))
                            .n(holder.binding.root)
                    )
                }
                // Rebinding applies the flipped expanded value to the views. It runs whether or
                // not the root has a parent.
                item.bind(holder)
            }
        }
    }
}
