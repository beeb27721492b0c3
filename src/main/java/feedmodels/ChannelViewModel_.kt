package feedmodels

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ViewChannelBinding

/**
 * A live room's card in the hallway feed: its topic, host club, first two speakers, the names of
 * the people in it and its counts. A tap opens the room; the overflow icon shows while enabled.
 */
class ChannelViewModel_ : EpoxyModel<View>() {
    private var visibilityCallback: (() -> Unit)? = null
    private var showOverflowMenu = false
    private var maxMembers: Int? = null
    private var club: ClubWithAdmin? = null
    private var topic: String? = null
    private var statsSpeakers: String? = null
    private var statsAll: String? = null
    private var memberNames: List<UserInChannel> = emptyList()
    private var isClubChannel = false
    private var contentDescription: String? = null
    private var moderator1: UserInChannel? = null
    private var moderator2: UserInChannel? = null
    private var clickListener: ((View) -> Unit)? = null
    private var overflowMenuClickListener: ((View) -> Unit)? = null
    private var longClickListener: ((View) -> Boolean)? = null

    fun visibilityCallback(callback: () -> Unit) = apply { visibilityCallback = callback }
    fun showOverflowMenu(show: Boolean) = apply { showOverflowMenu = show }
    fun maxMembers(max: Int?) = apply { maxMembers = max }
    fun club(club: ClubWithAdmin?) = apply { this.club = club }
    fun topic(topic: String?) = apply { this.topic = topic }
    fun statsSpeakers(count: String) = apply { statsSpeakers = count }
    fun statsAll(count: String) = apply { statsAll = count }
    fun memberNames(users: List<UserInChannel>) = apply { memberNames = users }
    fun isClubChannel(isClubChannel: Boolean) = apply { this.isClubChannel = isClubChannel }
    fun contentDescription(text: String) = apply { contentDescription = text }
    fun moderator1(user: UserInChannel?) = apply { moderator1 = user }
    fun moderator2(user: UserInChannel?) = apply { moderator2 = user }
    fun clickListener(listener: (View) -> Unit) = apply { clickListener = listener }
    fun overflowMenuClickListener(listener: (View) -> Unit) = apply { overflowMenuClickListener = listener }
    fun longClickListener(listener: (View) -> Boolean) = apply { longClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.view_channel

    override fun bind(view: View) = with(ViewChannelBinding.bind(view)) {
        root.contentDescription = contentDescription
        clubName.text = club?.name
        clubName.setVisible(club != null)
        name.text = topic
        name.setVisible(!topic.isNullOrEmpty())
        statSpeakers.text = statsSpeakers
        statAll.text = statsAll
        additionalInfo.text = memberNames.mapNotNull { it.name }.joinToString(", ")
        moderator1.setVisible(this@ChannelViewModel_.moderator1 != null)
        moderator2.setVisible(this@ChannelViewModel_.moderator2 != null)
        overflowIcon.setVisible(showOverflowMenu)
        overflowIcon.setOnClickListener { overflowMenuClickListener?.invoke(it) }
        root.setOnClickListener { clickListener?.invoke(it) }
        root.setOnLongClickListener { longClickListener?.invoke(it) ?: false }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        if (visibilityState == com.airbnb.epoxy.VisibilityState.VISIBLE) visibilityCallback?.invoke()
    }
}
