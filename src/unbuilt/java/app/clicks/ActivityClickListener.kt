/*
 * A single click listener that dispatches on kind to one of thirteen handlers, with first and
 * second carrying that handler's two inputs. The casts in each branch fix which pair of types a
 * kind expects, so a listener built with a mismatched pair fails with a ClassCastException only
 * when it is clicked. Kinds 0 to 11 each forward to a callback, a fragment view model, a popup or
 * a dialog; every other value falls through to the track-selection branch.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.activity.state.ActivitySubItemViewState
import app.channel.action.CtaBarClicked
import app.channels.insights.ChannelShareViewState
import app.wave.AcceptWave
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.databinding.TooltipAudienceTypeBinding
import com.lanvitia.android.extensions.clearListener
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setMaxLines
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment
import com.lanvitia.android.ui.channels.viewholder.ChannelHeader
import com.lanvitia.android.ui.channels.views.ChannelCtaBar
import com.lanvitia.android.ui.hallway.feed.FeedListFragment
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader
import com.lanvitia.android.ui.profile.viewholder.ProfileEvneDor
import com.lanvitia.android.ui.profile.viewholder.ProfileEvneDorBinder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.viewholder.EventSuggestionBaseModel
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage
import com.lanvitia.wave.data.models.local.ReceivedWave
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.common.collect.ImmutableList
import java.util.Objects
import id.NavigationUtils

class ActivityClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val state = first as ActivitySubItemViewState
                val model = second as ActivityFeedSubItemModel
                // Nothing happens when the avatar, its action or the model's callback is null;
                // this matches the root click in ActivityFeedSubItemModel.
                state.avatar?.action?.let { action -> model.onActionClick?.invoke(action) }
            }
            1 -> ChannelInsightsFragment.PagingController.onItemClick(
                first as ChannelInsightsFragment,
                second as ChannelShareViewState,
                view
            )
            2 -> {
                val holder = second as ChannelHeader.Holder
                // The tooltip is inflated with the header's context, its title is hidden and its
                // body is set to the club text with setMaxLines(0), then it is anchored to the
                // audience icon.
                val tooltip = TooltipAudienceTypeBinding.inflate(LayoutInflater.from(holder.binding.root.context))
                tooltip.title.hide()
                tooltip.body.setText(R.string.social_club_tooltip)
                tooltip.body.setMaxLines(0)
                NavigationUtils.showPopup(tooltip.root, holder.binding.audienceIcon, 80)
            }
            3 -> {
                val fragment = first as ChannelFragment
                val ctaBar = second as ChannelCtaBar
                // The click is sent to the fragment's view model before clearListener is called on
                // the bar.
                fragment.viewModel.processAction(CtaBarClicked)
                ctaBar.clearListener(null)
            }
            4 -> {
                val wave = first as ReceivedWave?
                val fragment = second as FeedListFragment
                // The cast allows a null wave, which is simply ignored.
                if (wave != null) {
                    fragment.viewModel.processAction(AcceptWave(wave))
                }
            }
            5 -> {
                val header = first as ProfileHeader
                val user = second as BasicUser
                header.onUserClick?.invoke(user)
            }
            6 -> ProfileEvneDorBinder.onClubClick(first as ProfileEvneDor, second as EvneBex, view)
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val onChannelClick = first as ((View, ChannelInFeed) -> Unit)?
                val channel = second as ChannelInFeed
                // The callback is nullable and is skipped when absent; the clicked view is passed
                // along with the channel.
                onChannelClick?.invoke(view, channel)
            }
            8 -> {
                val model = first as EventSuggestionBaseModel
                val event = second as EventInClub
                model.onEventClick?.invoke(event)
            }
            9 -> {
                val eventsView = first as HallwayEventsView
                val event = second as EventInClub
                eventsView.listener?.onEventClick(event)
            }
            10 -> {
                val message = first as EvneBexWallMessage
                val holder = second as EvneBexWallMessage.Holder
                // The flag is flipped before the transition is set up and before message.e(holder)
                // runs, so both see the new state.
                message.isExpanded = !message.isExpanded
                // Animate the layout change of the toggled message
                if (holder.binding.root.parent != null) {
                    val group = holder.binding.root.parent as ViewGroup
                    val transition = d2.n_2()
                    transition.M(0)
                    transition.J(d2.b_2())
                    transition.J(d2.c_2(1))
                    transition.n(holder.binding.root)
                    d2.m_2.a(group, transition)
                }
                message.e(holder)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = first as (() -> Unit)?
                val alertDialog = second as androidx.appcompat.app.b_2
                // The dialog is dismissed whether or not a callback was given, and only after the
                // callback returns.
                onClick?.invoke()
                alertDialog.dismiss()
            }
            else -> {
                val adapter = first as StyledPlayerControlView.k_2
                val track = second as StyledPlayerControlView.j_2
                val player = adapter.`this$0`.m2
                // With no player, nothing changes and H2 is not dismissed.
                if (player != null) {
                    val parameters = player.y()
                    val overrides = parameters.U1
                    val tracks = track.a
                    val groupIndex = track.b
                    val selectedOverride = kl.i_2.a_2(track.d, ImmutableList.of(track.e))
                    val overrideMap = HashMap(overrides.c)
                    val selectedType = tracks.c[groupIndex].q
                    // Track kinds are compared by passing the J1 of the first entry of each
                    // override through ol.n_2.h.
                    val mimeTrackType = ol.n_2.h(selectedOverride.c.d[0].J1)
                    // Drop existing overrides for the same kind of track
                    val iterator = overrideMap.values.iterator()
                    while (iterator.hasNext()) {
                        if (ol.n_2.h(iterator.next().c.d[0].J1) == mimeTrackType) {
                            iterator.remove()
                        }
                    }
                    // The chosen override is stored under its group key after the purge, so that
                    // loop never removes it.
                    overrideMap[selectedOverride.c] = selectedOverride
                    val groups = tracks.c
                    // Every other group whose q equals the selected group's q gets an empty
                    // override. For example, if groups 0, 1 and 2 share q and group 1 is selected,
                    // groups 0 and 2 are added with empty index lists.
                    for (index in 0 until groups.size) {
                        val group = groups[index]
                        if (index != groupIndex && group.q == selectedType) {
                            val emptyOverride = kl.i_2.a_2(group.c, ImmutableList.of<Int>())
                            overrideMap[emptyOverride.c] = emptyOverride
                        }
                    }
                    val newOverrides = kl.i_2(overrideMap)
                    // The player is read again through requireNonNull, which throws if it became
                    // null after the check above.
                    val currentPlayer = Objects.requireNonNull(adapter.`this$0`.m2)
                    // The rebuilt parameters are applied before adapter.f(track.f) and the
                    // H2.dismiss call.
                    currentPlayer.M(parameters.a().g(newOverrides).a())
                    adapter.f(track.f)
                    adapter.`this$0`.H2.dismiss()
                }
            }
        }
    }
}
