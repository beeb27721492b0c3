package replays

import android.view.View
import android.widget.TextView
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.channel.UserInReplay
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R

/**
 * A saved replay on the saved-replays screen: its topic (else title),
 * when and how long, its speaker and listener counts, and the overflow that opens its menu.
 */
@EpoxyModelClass(layout = R.layout.saved_replay_item)
abstract class SavedReplayModel : BaseEpoxyModelWithHolder<SavedReplayModel.Holder>() {
    @EpoxyAttribute var topic: String? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var speakerCount: String? = null
    @EpoxyAttribute var listenerCount: String? = null
    @EpoxyAttribute var firstUser: UserInReplay? = null
    @EpoxyAttribute var secondUser: UserInReplay? = null
    @EpoxyAttribute var users: List<UserInReplay>? = null
    @EpoxyAttribute var club: Club? = null
    @EpoxyAttribute var subtitle: String? = null
    @EpoxyAttribute var showOverflow: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onClick: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onOverflowClick: ((View) -> Unit)? = null

    override fun bind(holder: Holder) = with(holder) {
        titleView.text = topic ?: title
        subtitleView.text = subtitle
        countsView.text = countsView.context.getString(R.string.saved_replay_counts, speakerCount, listenerCount)
        overflow.setVisible(showOverflow)
        overflow.setOnClickListener { onOverflowClick?.invoke(it) }
        root.setOnClickListener { onClick?.invoke(it) }
    }

    class Holder : ViewHolderBase() {
        lateinit var root: View
        lateinit var titleView: TextView
        lateinit var subtitleView: TextView
        lateinit var countsView: TextView
        lateinit var overflow: View
        override fun bindView(itemView: View) {
            root = itemView
            titleView = itemView.findViewById(R.id.replay_title)
            subtitleView = itemView.findViewById(R.id.replay_subtitle)
            countsView = itemView.findViewById(R.id.replay_counts)
            overflow = itemView.findViewById(R.id.replay_overflow)
        }
    }
}
