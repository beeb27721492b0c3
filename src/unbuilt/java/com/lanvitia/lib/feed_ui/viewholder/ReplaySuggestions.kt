/*
 * Builds one feed row of replay suggestions from the model's Epoxy attributes. bind() sets the
 * header title and the view-all button, then hands the holder, this model and a shared-card flag
 * to ReplaySuggestionsBindSuggestions, which fills the inner suggestion list.
 */
package com.lanvitia.lib.feed_ui.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.replay.SimpleReplay
import com.lanvitia.android.extensions.resetRecycler
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedSuggestionsBinding
import app.ui.banner.BaseCoroutineController
import app.ui.banner.StringFormatter

@EpoxyModelClass
abstract class ReplaySuggestions : BaseEpoxyModelWithHolder<ReplaySuggestions.Holder>() {
  class Holder : BaseCoroutineController() {
    /**
     * Assigned only in bindView, so reading it before the item view is bound throws.
     */
    lateinit var binding: FeedSuggestionsBinding

    override fun bindView(itemView: View) {
      binding = FeedSuggestionsBinding.bind(itemView)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.feed_suggestions

  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  var replays: List<SimpleReplay>? = null

  @EpoxyAttribute
  var onReplayClick: ((SimpleReplay) -> Unit)? = null

  @EpoxyAttribute
  var onReplayLongClick: ((SimpleReplay) -> Unit)? = null

  @EpoxyAttribute
  var onReplayActionClick: ((View, SimpleReplay) -> Unit)? = null

  @EpoxyAttribute
  var onViewAllClick: (() -> Unit)? = null

  @EpoxyAttribute
  var onReplayDismiss: ((SimpleReplay) -> Unit)? = null

  override fun bind(holder: Holder) {
    holder.binding.apply {
      title.text = this@ReplaySuggestions.title
      StringFormatter.applyStringFormatter(title)

      suggestionList.setNestedScrollingEnabled(true)

      // The view all button is only shown when at least one replay has a view all target.
      val allRepliesOnFeed = replays?.any { it.viewAllTarget != null } == true

      // If the replay list is null, the safe call yields null and == true makes it false, so a
      // null list and an empty list both hide the button.
      viewAll.setVisibleIf(allRepliesOnFeed)
      // The callback is read at click time, so a rebind with a new callback takes effect and a
      // null callback makes the click do nothing.
      viewAll.setOnClickListener { onViewAllClick?.invoke() }

      // A row that holds a shared replay gives its plain cards the shared cards' height.
      val isShared = replays?.any { it.shareCardTitle != null } == true
      suggestionList.withModels(ReplaySuggestionsBindSuggestions(holder, this@ReplaySuggestions, isShared))
      suggestionList.resetRecycler()
    }
  }

  override fun getDefaultSpanSize(): Int = 0
}
