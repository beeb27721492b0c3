package feedmodels

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.channel.UserInReplay
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ViewChannelBinding

/**
 * A live room's card in the hallway feed: its topic, host club, first two speakers, the names of
 * the people in it and its counts. A tap opens the room; the overflow icon shows while enabled.
 * A replay's card (createReplayChannelModel) shows its speakers, its length and date, and a
 * save button (Save, or Unsave once saved).
 */
class ChannelViewModel_ : EpoxyModel<View>() {
    private var visibilityCallback: (() -> Unit)? = null
    private var showOverflowMenu = false
    private var maxMembers: Int? = null
    private var club: ClubWithAdmin? = null
    private var evneBex: BaseEvneBex? = null
    private var topic: String? = null
    private var statsSpeakers: String? = null
    private var statsAll: String? = null
    private var memberNames: List<String?> = emptyList()
    private var isClubChannel = false
    private var contentDescription: String? = null
    private var moderator1: Any? = null
    private var moderator2: Any? = null
    private var additionalInfo: String? = null
    private var showSaveOption = false
    private var saved = false
    private var saveClickListener: ((View) -> Unit)? = null
    private var clickListener: ((View) -> Unit)? = null
    private var overflowMenuClickListener: ((View) -> Unit)? = null
    private var longClickListener: ((View) -> Boolean)? = null

    override fun id(key: CharSequence?): ChannelViewModel_ = apply { super.id(key) }
    fun visibilityCallback(callback: () -> Unit) = apply { visibilityCallback = callback }
    fun showOverflowMenu(show: Boolean) = apply { showOverflowMenu = show }
    fun maxMembers(max: Int?) = apply { maxMembers = max }
    fun club(club: ClubWithAdmin?) = apply { this.club = club }
    /** The social club the room is in, named where a club's name goes. */
    fun evneBex(evneBex: BaseEvneBex?) = apply { this.evneBex = evneBex }
    fun topic(topic: String?) = apply { this.topic = topic }
    fun statsSpeakers(count: String) = apply { statsSpeakers = count }
    fun statsAll(count: String) = apply { statsAll = count }
    fun memberNames(users: List<UserInChannel>) = apply { memberNames = users.map { it.name } }
    @JvmName("replaySpeakers") fun memberNames(users: List<UserInReplay>) = apply { memberNames = users.map { it.name } }
    fun isClubChannel(isClubChannel: Boolean) = apply { this.isClubChannel = isClubChannel }
    fun contentDescription(text: String) = apply { contentDescription = text }
    fun moderator1(user: Any?) = apply { moderator1 = user }
    fun moderator2(user: Any?) = apply { moderator2 = user }
    fun additionalInfo(text: String) = apply { additionalInfo = text }
    fun showSaveOption(show: Boolean) = apply { showSaveOption = show }
    fun saved(saved: Boolean) = apply { this.saved = saved }
    fun saveClickListener(listener: (View) -> Unit) = apply { saveClickListener = listener }
    fun clickListener(listener: (View) -> Unit) = apply { clickListener = listener }
    fun overflowMenuClickListener(listener: (View) -> Unit) = apply { overflowMenuClickListener = listener }
    fun longClickListener(listener: (View) -> Boolean) = apply { longClickListener = listener }

    override fun getDefaultLayout(): Int = R.layout.view_channel

    override fun bind(view: View) = with(ViewChannelBinding.bind(view)) {
        root.contentDescription = contentDescription
        clubName.text = club?.name ?: evneBex?.name
        clubName.setVisible(club != null || evneBex != null)
        name.text = topic
        name.setVisible(!topic.isNullOrEmpty())
        statSpeakers.text = statsSpeakers
        statAll.text = statsAll
        additionalInfo.text = this@ChannelViewModel_.additionalInfo ?: memberNames.filterNotNull().joinToString(", ")
        saveOptionButton.setVisible(showSaveOption)
        saveOptionButton.setText(if (saved) R.string.unsave else R.string.save)
        saveOptionButton.setOnClickListener { saveClickListener?.invoke(it) }
        moderator1.setVisible(this@ChannelViewModel_.moderator1 != null)
        moderator1.setFallbackText(faceName(this@ChannelViewModel_.moderator1))
        moderator2.setVisible(this@ChannelViewModel_.moderator2 != null)
        moderator2.setFallbackText(faceName(this@ChannelViewModel_.moderator2))
        overflowIcon.setVisible(showOverflowMenu)
        overflowIcon.setOnClickListener { overflowMenuClickListener?.invoke(it) }
        root.setOnClickListener { clickListener?.invoke(it) }
        root.setOnLongClickListener { longClickListener?.invoke(it) ?: false }
    }

    /** A speaker's name for their face's initials: a live room's [User] or a replay's [UserInReplay]. */
    private fun faceName(speaker: Any?): String? = (speaker as? User)?.name ?: (speaker as? UserInReplay)?.name

    /**
     * What the card shows and its listeners (which hold the item they act on), so that Epoxy binds it
     * again when any of it changes (a replay's save, or its shares that its menu offers to delete).
     */
    private fun shown(): List<Any?> = listOf(club, evneBex, topic, statsSpeakers, statsAll, memberNames, isClubChannel, contentDescription,
        moderator1, moderator2, additionalInfo, showSaveOption, saved, showOverflowMenu, clickListener, overflowMenuClickListener, saveClickListener)

    override fun equals(other: Any?) = other is ChannelViewModel_ && super.equals(other) && shown() == other.shown()

    override fun hashCode() = 31 * super.hashCode() + shown().hashCode()

    override fun onVisibilityStateChanged(visibilityState: Int, view: View) {
        if (visibilityState == com.airbnb.epoxy.VisibilityState.VISIBLE) visibilityCallback?.invoke()
    }
}
