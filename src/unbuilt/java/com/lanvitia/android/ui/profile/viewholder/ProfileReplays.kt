/*
 * Epoxy model that renders a list of replays inside a nested list view. On bind it rebuilds the
 * inner models from the replays attribute, one replay model per entry, and wires each item's
 * clicks back to the two optional callbacks.
 */
package com.lanvitia.android.ui.profile.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.channel.BaseChannelInRoom
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.databinding.ProfileReplaysBinding
import common.app.core.channels.icons.channelIcon
import common.app.core.epoxy.holders.BaseEpoxyHolder
import com.lanvitia.android.extensions.safeWithModels
import common.app.core.formatting.formatCount
import common.app.core.ui.rooms.replays.items.replayModel

@EpoxyModelClass
abstract class ProfileReplays : BaseEpoxyModelWithHolder<ProfileReplays.Holder>() {
    class Holder : BaseEpoxyHolder() {
        lateinit var binding: ProfileReplaysBinding
        override fun bindView(itemView: View) {
            // Set here so bind can read it; reading it before this runs throws because the
            // property is lateinit.
            binding = ProfileReplaysBinding.bind(itemView)
        }
    }

    override fun bind(holder: Holder) {
        val context = holder.binding.root.context
        holder.binding.replaysList.safeWithModels {
            for(replay in replays) {
                val room = replay.channel
                val users = replay.users
                replayModel {
                    title(room.title)
                    clubName(room.club?.name)
                    topic(room.topic)
                    viewCount(replay.viewCount.toString())
                    listenerCount(replay.listenerCount.formatCount())
                    // The first two users are taken by position, and missing slots get null; for
                    // example, a replay with one user leaves secondUser null.
                    firstUser(users.getOrNull(0))
                    secondUser(users.getOrNull(1))
                    users(users)
                    icon(room.channelIcon())
                    timeText(replay.formattedTime(context))
                    showReplayBadge(true)
                    // The callbacks are read at click time, so a null callback makes the click do
                    // nothing.
                    onClickListener { onReplayClicked?.invoke(replay) }
                    onViewClickListener { view -> onReplayViewClicked?.invoke(view, replay, room) }
                }
            }
        }
    }

    @EpoxyAttribute
    var replays: List<SimpleReplay> = emptyList()

    /**
     * DoNotHash keeps the lambdas out of the model's equality, so a new lambda instance alone does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onReplayClicked: ((SimpleReplay) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onReplayViewClicked: ((view: View, SimpleReplay, BaseChannelInRoom) -> Unit)? = null
}
