package com.lanvitia.lib.feed_ui.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedSuggestionsBinding
import com.lanvitia.lib.feed_ui.extensions.createReplayChannelModel

/**
 * The hallway feed's row of replays (a get_feed "replays" item, ReplaySuggestionsFeedItem): its
 * title, a card per replay (a tap opens it) and a view-all button that opens them all in the
 * expanded replay carousel. The row bases in the tree (ReplaySuggestions, ReplaySuggestionsModel,
 * ReplaySuggestionsModel2) are other versions of it, written against holders and card models the
 * tree doesn't hold.
 */
class ReplaySuggestionsModel2_ : EpoxyModel<View>() {
    private var title: String? = null
    private var replays: List<SimpleReplay> = emptyList()
    private var onSuggestionClick: ((SimpleReplay) -> Unit)? = null
    private var onReplayCarouselClick: (() -> Unit)? = null

    override fun id(key: CharSequence?): ReplaySuggestionsModel2_ = apply { super.id(key) }
    fun title(title: String) = apply { this.title = title }
    fun replays(replays: List<SimpleReplay>) = apply { this.replays = replays }
    fun onSuggestionClick(listener: (SimpleReplay) -> Unit) = apply { onSuggestionClick = listener }
    fun onReplayCarouselClick(listener: () -> Unit) = apply { onReplayCarouselClick = listener }

    override fun getDefaultLayout(): Int = R.layout.feed_suggestions

    /** A changed title or list of replays binds the row again. */
    override fun equals(other: Any?) = other is ReplaySuggestionsModel2_ && super.equals(other) && title == other.title && replays == other.replays

    override fun hashCode() = 31 * (31 * super.hashCode() + title.hashCode()) + replays.hashCode()

    override fun bind(view: View) = with(FeedSuggestionsBinding.bind(view)) {
        title.text = this@ReplaySuggestionsModel2_.title
        viewAll.setOnClickListener { onReplayCarouselClick?.invoke() }
        suggestionList.withModels {
            replays.forEach { replay ->
                createReplayChannelModel(replay, root.context, false, null, { onSuggestionClick?.invoke(it) }, onVisible = null)
                    .addTo(this)
            }
        }
    }
}
