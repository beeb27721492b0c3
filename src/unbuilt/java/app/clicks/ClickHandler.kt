/*
 * Routes a click to one of fifteen behaviours chosen by an integer kind, using two untyped
 * references, target and extra, whose runtime types depend on that kind. The general constructor
 * stores all three values, and the replay constructor fixes kind 10. onClick casts target and
 * extra to the types its branch expects. It then forwards them to a navigation helper, a static
 * handler, a callback, a view model or a dismiss. Any kind without its own branch falls to the
 * expand-and-rebind branch, and a kind paired with objects of the wrong types fails only when the
 * view is clicked.
 */
package app.clicks

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.activity.state.ActivityItemViewState
import app.clubhouse.models.SwitchSettingRowModel
import app.creation.ItemWrapper
import app.emoji.EmojiPopUp
import app.emoji.EmojiReactionCandidate
import app.feed.items2.ClubItem
import app.feed.items2.UserBaseItem
import app.feed.items2.UserItem
import app.navigation.ArgsUtils
import app.ui.banner.BannerBuilder
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.remote.response.ActivityAction
import com.lanvitia.android.shared.auth.SessionCoordinator
import com.lanvitia.android.ui.channels.viewholder.ChannelHeader
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.creation.RenviNixFragment
import com.lanvitia.android.ui.explore.ExploreFragment
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader
import com.lanvitia.android.ui.profile.viewholder.ProfileHeaderBindListener
import com.lanvitia.android.ui.recentSpeakers.RecentSpeakersFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallHereNowSummaryItem
import d2.b_2
import id.NavigationUtils

class ClickHandler : View.OnClickListener {
    /**
     * Object the click acts on; for kinds 9 and 13 it is itself the callback that gets invoked.
     */
    val target: Any?
    val extra: Any?
    val kind: Int

    /**
     * Stores the values as given; whether they match kind is checked only by the casts in onClick.
     */
    constructor(target: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * Same as passing replay as target, the callback as extra and kind 10, so a null callback
     * leaves the click with nothing to do.
     */
    constructor(onReplayClick: ((SimpleReplay) -> Unit)?, replay: SimpleReplay) {
        kind = 10
        extra = onReplayClick
        target = replay
    }

    override fun onClick(v: View) {
        // Only kinds 4 and 5 use this, as the source location in the club and profile arguments.
        val location = SourceLocation.EXPLORE
        when (kind) {
            0 -> {
                val item = target as ActivityItemViewState
                val onClick = extra as ((ActivityAction) -> Unit)?
                val action = item.actionViewState?.action
                // Either a missing action or a null callback makes this click a no-op.
                if (action != null && onClick != null) {
                    onClick(action)
                }
            }
            1 -> {
                val banner = target as BannerBuilder
                val coordinator = extra as SessionCoordinator
                // The banner is dismissed first, then the appeal link is opened with the
                // coordinator's activity, which also resolves the link string.
                banner.dismiss()
                NavigationUtils.INSTANCE.openLink(
                    coordinator.activity,
                    coordinator.activity.getString(R.string.clubhouse_account_suspended_appeal)
                )
            }
            2 -> {
                val view = target as ChannelHeader
                val holder = extra as ChannelHeader.Holder
                // Kinds 2, 3, 6 and 7 hand the pair to static handlers of the owning screen; kinds
                // 3, 6 and 7 also pass the clicked view.
                ChannelHeader.handleClick(view, holder)
            }
            3 -> {
                val view = target as RenviNixFragment
                val holder = extra as ItemWrapper<*>
                RenviNixFragment.UserController.handleClick(view, holder, v)
            }
            4 -> {
                val view = target as ExploreFragment
                val holder = extra as ClubItem
                // Opens the club screen, entering with a slide from the left and leaving on back
                // with a slide to the right while the old screen stays.
                NavigationUtils.navigate(
                    view,
                    R.id.clubFragment,
                    ArgsUtils.toBundle(
                        ClubArgs(holder.club.id, null, null, false, location, holder.loggingContext, 30)
                    ),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_left)
                        .setExitAnim(R.anim.stay)
                        .setPopEnterAnim(R.anim.stay)
                        .setPopExitAnim(R.anim.slide_right)
                        .build(),
                    8
                )
            }
            5 -> {
                val view = target as ExploreFragment
                val holder = extra as UserItem
                val user = holder.user
                val loggingContext = user.loggingContext
                // The user's id must be non-null here, because !! unwraps it for the BasicUser
                // built from the same user's id, name, username and photo URL.
                NavigationUtils.navigate(
                    view,
                    R.id.profileFragment,
                    ArgsUtils.toBundle(
                        ProfileArgs(
                            user.id,
                            null,
                            BasicUser(user.id!!, user.name, user.username, user.photoUrl),
                            false,
                            location,
                            loggingContext,
                            26
                        )
                    ),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_left)
                        .setExitAnim(R.anim.stay)
                        .setPopEnterAnim(R.anim.stay)
                        .setPopExitAnim(R.anim.slide_right)
                        .build(),
                    8
                )
            }
            6 -> {
                val view = target as ProfileHeader
                val holder = extra as UserInList
                ProfileHeaderBindListener.handleClick(view, holder, v)
            }
            7 -> {
                val view = target as RecentSpeakersFragment
                val holder = extra as UserItem
                RecentSpeakersFragment.PagingController.handleClick(view, holder, v)
            }
            8 -> {
                val view = target as EmojiPopUp
                val holder = extra as EmojiReactionCandidate
                // The selection callback runs before the popup is dismissed.
                view.onEmojiSelected.invoke(holder)
                view.dismiss()
            }
            9 -> {
                // Target is the callback itself and receives both the clicked view and the
                // channel.
                val view = target as ((View, ChannelInFeed) -> Unit)
                val holder = extra as ChannelInFeed
                view(v, holder)
            }
            10 -> {
                val callback = extra as ((SimpleReplay) -> Unit)?
                val replay = target as SimpleReplay
                // With a null callback the click does nothing.
                callback?.invoke(replay)
            }
            11 -> {
                val view = target as SwitchSettingRowModel
                val holder = extra as SwitchSettingRowModel.SwitchSettingRowHolder
                // Passes the opposite of the switch's current state; if it is checked, false is
                // sent. This branch does not change the switch itself.
                view.onCheckedChange?.invoke(!holder.binding.switchView.isChecked)
            }
            12 -> {
                val view = target as InviteEvneBexFragment
                val item = extra as UserBaseItem
                // The fragment acts through its view model by sending a RemindUser event for the
                // item.
                view.viewModel.process(InviteEvneBexViewModel.RemindUser(item))
            }
            13 -> {
                val onClick = target as (() -> Unit)?
                val dialog = extra as AlertDialog
                onClick?.invoke()
                // The dialog is dismissed even when the callback is null.
                dialog.dismiss()
            }
            else -> {
                // Toggles the summary item's expanded flag and rebinds it, animating the change
                // only when the item's root is attached.
                val view = target as EvneBexWallHereNowSummaryItem
                val holder = extra as EvneBexWallHereNowSummaryItem.EvneBexWallHereNowViewHolder
                // Flip the state of the item.
                view.expanded = !view.expanded
                // Animate the content change
                val hereNowRoot = holder.binding.root
                // Check if the view has a parent
                if (hereNowRoot.parent != null) {
                    // The parent serves as the scene root for beginDelayedTransition, and
                    // addTarget limits the animation to the item's root; a detached root just
                    // rebinds without animation.
                    val viewGroup = hereNowRoot.parent as ViewGroup
                    // Create a new TransitionSet
                    val transitionSet = TransitionSet().apply {
                        // Both transitions run at once instead of one after the other.
                        setOrdering(TransitionSet.ORDERING_TOGETHER)
                        addTransition(b_2())
                        addTransition(Fade(Fade.IN))
                        addTarget(hereNowRoot)
                    }
                    // Begin the delayed transition
                    TransitionManager.beginDelayedTransition(viewGroup, transitionSet)
                }
                // Rebinding after beginDelayedTransition lets the transition capture the layout
                // before and after the change; binding first would leave no start state to animate
                // from.
                view.bind(holder)
            }
        }
    }
}
