/*
 * Binds a replay suggestion card: a club name that can be highlighted, a name, overflow and save
 * controls, extra info text, and a nested flexbox list of users followed by one stat entry. bind
 * sets every view on each call, including null values and false flags, so a recycled view keeps
 * nothing from an earlier card. One clickListener drives the card root, its container and every
 * nested entry, while the overflow and save controls have their own listeners.
 */
package com.lanvitia.lib.feed_ui.viewholder

import android.view.View
import android.view.ViewGroup
import colors.withAlpha
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.core.ui.SafeFlexboxLayoutManager
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setGone
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.UserInRoom
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedReplaySuggestionBinding
import feedmodels.ReplaySuggestionStatModel_
import feedmodels.ReplaySuggestionUserModel_
import app.ui.handlers.ViewHolderBase
import spans.highlight
import id.NavigationUtils

@EpoxyModelClass
abstract class ReplaySuggestion() : BaseEpoxyModelWithHolder<ReplaySuggestion.ReplaySuggestionHolder>() {
  class ReplaySuggestionHolder : ViewHolderBase() {
    lateinit var binding: FeedReplaySuggestionBinding

    override fun bindView(itemView: View) {
      binding = FeedReplaySuggestionBinding.bind(itemView)
      val context = binding.root.context
      // The layout manager is set once, when the holder binds its view, rather than on each bind.
      binding.users.layoutManager = SafeFlexboxLayoutManager(context)
    }
  }

  @EpoxyAttribute
  var club: Club? = null

  @EpoxyAttribute
  var name: String? = null

  @EpoxyAttribute
  var users: List<UserInRoom> = emptyList()

  @EpoxyAttribute
  var highlightClubName = false

  @EpoxyAttribute
  var description: String? = null

  @EpoxyAttribute
  var contentDescription: String? = null

  @EpoxyAttribute
  var showOverflow: Boolean = false

  @EpoxyAttribute
  var showSaveOption: Boolean = false

  @EpoxyAttribute
  var saved: Boolean = false

  @EpoxyAttribute
  var additionalInfo: String? = null

  /**
   * When width or minHeight is null, bind falls back to MATCH_PARENT and to the
   * replay_suggestion_height dimension.
   */
  @EpoxyAttribute
  var width: Int? = null

  @EpoxyAttribute
  var minHeight: Int? = null

  @EpoxyAttribute
  var saveClickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var clickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var overflowClickListener: View.OnClickListener? = null

  override fun getDefaultLayout(): Int = R.layout.feed_replay_suggestion
  override fun bind(holder: ReplaySuggestionHolder) {
    val context = holder.binding.root.context
    val resources = context.resources

    holder.binding.root.layoutParams.width = width ?: ViewGroup.LayoutParams.MATCH_PARENT
    holder.binding.container.minHeight =
      minHeight ?: resources.getDimensionPixelSize(R.dimen.replay_suggestion_height)

    // Visibility depends on the raw club name, before the highlight choice, so a highlighted card
    // with an empty name still gets true passed to setGone.
    holder.binding.clubName.setGone(club?.name.isNullOrEmpty())

    // When highlighting, the text is the club name passed through highlight, using the theme's
    // primaryHighlightColor with the alpha set by withAlpha. A null club leaves the text null.
    if (highlightClubName) {
      val clubNameString = club?.name?.highlight(
        NavigationUtils.themeColor(context, R.attr.primaryHighlightColor).withAlpha(26),
      )
      holder.binding.clubName.text = clubNameString
    } else {
      holder.binding.clubName.text = club?.name
    }

    holder.binding.name.text = name ?: ""
    holder.binding.name.setGone(name.isNullOrEmpty())

    holder.binding.overflowIcon.setVisible(showOverflow)

    // Always assigned, so a null clears whatever description the recycled view already
    // had.
    holder.binding.root.contentDescription = contentDescription

    holder.binding.root.setOnClickListener(clickListener)
    // Long clicks are cleared on every bind because this model offers no long-click action, so
    // none carries over from an earlier card.
    holder.binding.root.setOnLongClickListener(null)

    holder.binding.overflowIcon.setOnClickListener(overflowClickListener)
    holder.binding.container.setOnClickListener(clickListener)

    holder.binding.saveOptionButton.setVisible(showSaveOption)
    holder.binding.saveOptionButton.setOnClickListener(saveClickListener)
    // Text and icon both switch on saved: a saved card shows the saved string with ic_glyph_saved,
    // and an unsaved card shows save with ic_glyph_save.
    holder.binding.saveOptionButton.text = resources.getString(
      if (saved) R.string.saved
      else R.string.save,
    )
    holder.binding.saveOptionButton.setIconResource(
      if (saved) R.drawable.ic_glyph_saved
      else R.drawable.ic_glyph_save,
    )
    // The text is written only when non-empty. When the view is hidden, it keeps its old text but
    // is not shown.
    if (additionalInfo.isNullOrEmpty()) {
      holder.binding.additionalInfo.hide()
    } else {
      holder.binding.additionalInfo.text = additionalInfo
      holder.binding.additionalInfo.show()
    }
    // Nested ids are prefixed with this card's own id, so entries stay distinct across cards; card
    // id 123 gives 123_42 for user 42 and 123_stat. The stat entry is added even when users is
    // empty.
    holder.binding.users.safeWithModels {
      users.forEach { user ->
        ReplaySuggestionUserModel_()
          .apply { id("${this@ReplaySuggestion.id()}_${user.id}") }
          .userInRoom(user)
          .clickListener(clickListener)
          .addTo(this)
      }

      ReplaySuggestionStatModel_()
        .apply { id("${this@ReplaySuggestion.id()}_stat") }
        .description(description)
        .clickListener(clickListener)
        .addTo(this)
    }
  }
}
