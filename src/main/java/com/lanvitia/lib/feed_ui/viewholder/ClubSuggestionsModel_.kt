package com.lanvitia.lib.feed_ui.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedClubSuggestionBinding
import com.lanvitia.lib.feed_ui.databinding.FeedSuggestionsBinding

/**
 * The hallway feed's row of suggested clubs (a get_feed "clubs" item, ClubSuggestionsFeedItem): its
 * title and a card per club, whose tap opens the club, whose Join joins it and whose cross dismisses
 * the suggestion. Written from FeedItemModelBuilder's calls; the row in the tree (ClubSuggestionsModel
 * over a ClubSuggestionsBaseModel no file has, ClubSuggestionsBinder) is another version, with other
 * listeners.
 */
class ClubSuggestionsModel_ : EpoxyModel<View>() {
    private var title: String? = null
    private var clubs: List<Club> = emptyList()
    private var onClubClick: ((Club) -> Unit)? = null
    private var onJoinClick: ((Club) -> Unit)? = null
    private var onDismissClick: ((Club) -> Unit)? = null

    override fun id(key: CharSequence?): ClubSuggestionsModel_ = apply { super.id(key) }
    fun title(title: String) = apply { this.title = title }
    fun clubs(clubs: List<Club>) = apply { this.clubs = clubs }
    fun onClubClick(listener: (Club) -> Unit) = apply { onClubClick = listener }
    fun onJoinClick(listener: (Club) -> Unit) = apply { onJoinClick = listener }
    fun onDismissClick(listener: (Club) -> Unit) = apply { onDismissClick = listener }

    override fun getDefaultLayout(): Int = R.layout.feed_suggestions

    /** A changed title or list of clubs binds the row again. */
    override fun equals(other: Any?) = other is ClubSuggestionsModel_ && super.equals(other) && title == other.title && clubs == other.clubs

    override fun hashCode() = 31 * (31 * super.hashCode() + title.hashCode()) + clubs.hashCode()

    override fun bind(view: View) = with(FeedSuggestionsBinding.bind(view)) {
        title.text = this@ClubSuggestionsModel_.title
        viewAll.visibility = View.GONE
        suggestionList.withModels { clubs.forEach { ClubCard(it).id(it.id.toLong()).addTo(this) } }
    }

    /** One club's card in the row. */
    private inner class ClubCard(private val club: Club) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.feed_club_suggestion

        override fun equals(other: Any?) = other is ClubCard && super.equals(other) && club == other.club

        override fun hashCode() = 31 * super.hashCode() + club.hashCode()

        override fun bind(view: View) = with(FeedClubSuggestionBinding.bind(view)) {
            name.text = club.name
            description.text = club.description
            root.setOnClickListener { onClubClick?.invoke(club) }
            joinButton.setOnClickListener { onJoinClick?.invoke(club) }
            dismissButton.setOnClickListener { onDismissClick?.invoke(club) }
        }
    }
}
