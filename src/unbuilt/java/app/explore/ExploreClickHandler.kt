/*
 * One click listener serves several screens. On each click, the action code picks a branch that
 * casts the stored target and argument to the types that branch expects, then passes the click on.
 * Both fields are typed Any, so the caller must pair each code with matching objects: a mismatch
 * only fails with a ClassCastException when the click happens, not when the handler is built.
 * Codes 0 to 7 each have their own branch, and any other value goes to the wall-message expand
 * toggle.
 */
package app.explore

import android.view.View
import android.view.ViewGroup
import b0.navigate
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.explore.ExploreFragment
import com.lanvitia.android.ui.profile.FollowListType
import com.lanvitia.android.ui.profile.HalfProfileFragment
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.android.ui.search.UniversalSearchFragment
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.viewholder.EventInClubViewHolder
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexExploreResponse
import com.lanvitia.recent_speakers.RecentSpeakersFragment
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage
import emoji.EmojiPopUpWindow
import emoji.EmojiReactionCandidate
import app.feedback.Fade
import app.feedback.TransitionManager
import app.feedback.TransitionSet
import p1.NavOptions
import app.util3.argumentsOf
import v5.ClubItem
import v5.PagingItem
import speakers.RecentSpeaker
import app.action3.HalfProfileState2
import app.di2.ProfileState2 as ProfileState

// Shared click listener; [action] selects which target handles the click.
class ExploreClickHandler(private val exploreFragment: Any, private val arg: Any?, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            // Opens the club screen using the item's club id and logging context, with EXPLORE as
            // the source. Going forward, the new screen slides in from the left while the old one
            // stays put. Going back, the old one stays put while this one slides out to the right.
            0 -> {
                val clubItem = arg as ClubItem
                (exploreFragment as ExploreFragment).navigate(
                    R.id.clubFragment,
                    argumentsOf(
                        ClubArgs(
                            clubItem.club.clubId,
                            null,
                            null,
                            false,
                            SourceLocation.EXPLORE,
                            clubItem.loggingContext
                        )
                    ),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_left)
                        .setExitAnim(R.anim.stay)
                        .setPopEnterAnim(R.anim.stay)
                        .setPopExitAnim(R.anim.slide_right)
                        .build()
                )
            }
            1 -> HalfProfileFragment.openHalfProfile(exploreFragment as HalfProfileState2, arg as HalfProfileFragment)
            2 -> (exploreFragment as ProfileFragment).showFollowList(
                (arg as ProfileState).halfProfile, FollowListType.FOLLOWERS
            )
            // This branch and codes 6 and 7 also pass the clicked view on to their controller.
            3 -> UniversalSearchFragment.PagingController.onSeeAllClick(
                exploreFragment as UniversalSearchFragment, arg as PagingItem, v
            )
            // The chosen candidate goes to the callback before dismiss(), so the callback runs
            // while the popup is still showing.
            4 -> {
                (exploreFragment as EmojiPopUpWindow).apply {
                    onEmojiSelected.invoke(arg as EmojiReactionCandidate)
                    dismiss()
                }
            }
            // If onEventClick is not set, the click does nothing.
            5 -> (exploreFragment as EventInClubViewHolder).onEventClick?.invoke(arg as EventInClub)
            6 -> RecentSpeakersFragment.PagingController.onSpeakerClick(
                exploreFragment as RecentSpeakersFragment, arg as RecentSpeaker, v
            )
            7 -> ExploreEvneBexFragment.ExploreEvneBexItemController.onEvneBexClick(
                exploreFragment as ExploreEvneBexFragment, arg as EvneBexExploreResponse, v
            )
            else -> {
                (exploreFragment as EvneBexWallMessage).apply {
                    val holder = arg as EvneBexWallMessage.ViewHolder
                    // The flag is flipped before bind(holder) so that binding reads the new
                    // expanded value.
                    expanded = !expanded

                    // A row that is not attached has no parent to cast. In that case the
                    // transition is skipped, but the row is still rebound below.
                    if (holder.binding.root.parent != null) {
                        TransitionManager.beginDelayedTransition(
                            holder.binding.root.parent as ViewGroup,
                            TransitionSet().apply {
                                M(0)
                                J(f2.b_2())
                                J(Fade(1))
                                n(holder.binding.root)
                            })
                    }

                    // This runs after the transition has been started, so the layout changes that
                    // binding makes come after it begins.
                    bind(holder)
                }
            }
        }
    }
}
