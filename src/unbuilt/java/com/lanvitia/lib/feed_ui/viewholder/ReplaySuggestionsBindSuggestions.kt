/*
 * Fills an EpoxyController with one carousel card model per entry in feed.replays; the class is
 * used as a function that takes the controller. The card width and the number of items a card may
 * show come from the display width and the avatar dimensions, computed once per invoke and shared
 * by all cards. A replay with a shareCardTitle becomes a group holding the card and a social proof
 * line, and any other becomes a plain card. Nothing is added when replays is null.
 */
package com.lanvitia.lib.feed_ui.viewholder

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.feed2.ViewWidthBinder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.extensions.createReplayCarouselCardModel
import feedmodels.ReshareSocialProofModel_
import kotlin.ranges.coerceIn

internal class ReplaySuggestionsBindSuggestions(
  private val holder: ReplaySuggestions.Holder,
  private val feed: ReplaySuggestions,
  private val isShared: Boolean,
) : (EpoxyController) -> Unit {
  override fun invoke(controller: EpoxyController) {
    val context = holder.binding.root.context

    val displayMetrics = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // Cards take five sixths of the display width, in integer math: 1080 px gives 900 px.
    val screenWidthPx = displayMetrics.widthPixels * 5 / 6

    val cardPaddingPx = context.resources.getDimensionPixelSize(R.dimen.feed_replay_suggestion_avatar_size)
    val cardSpacingPx = context.resources.getDimensionPixelSize(R.dimen.feed_replay_suggestion_avatar_spacing) * 2
    // Counts how many avatar slots fit in a card. With 900 px, a 100 px avatar and 10 px spacing
    // (doubled to 20), this is 900 / 120 = 7.
    val numberOfVisibleCards = screenWidthPx / (cardPaddingPx + cardSpacingPx)
    feed.replays?.forEach { suggestion ->
      val suggestionContext = holder.binding.root.context
      val onSuggestionClick = feed.onReplayClick
      val onSuggestionBind = feed.onReplayLongClick
      // Continuing that example, a shared replay without a title gets 7 * 2 - 1 = 13, capped to 9,
      // and any other replay gets 7 - 1 = 6, capped to 4. A count of 0 gives -1, which is raised
      // to 1, so each card allows at least one item.
      val maxItems = when {
        isShared && suggestion.shareCardTitle == null -> (numberOfVisibleCards * 2 - 1).coerceIn(1, 9)
        else -> (numberOfVisibleCards - 1).coerceIn(1, 4)
      }
      val onReplayBound = feed.onReplayActionClick
      val onSuggestionDismiss = feed.onReplayDismiss
      // Shared replays without a title use the shared height dimension. Only the plain-card branch
      // below uses this height.
      val suggestionHeight = context.resources.getDimensionPixelSize(
        when {
          isShared && suggestion.shareCardTitle == null -> R.dimen.replay_suggestion_shared_height
          else -> R.dimen.replay_suggestion_height
        },
      )
      val model = when {
        // Inside the group the card gets null width and height, and ViewWidthBinder sizes the
        // group itself to screenWidthPx when it binds. The group id uses both channelId and
        // channel, while the social proof id uses channelId only.
        suggestion.shareCardTitle != null -> GroupModel_().apply {
          id("share_socialproof_${suggestion.channel.channelId}_${suggestion.channel.channel}")
          layout(R.layout.view_shared_replay_in_carousel)
          add(
            createReplayCarouselCardModel(
              suggestion,
              suggestionContext,
              onSuggestionClick,
              onSuggestionBind,
              onReplayBound,
              onSuggestionDismiss,
              maxItems,
              suggestionWidth = null,
              suggestionHeight = null,
            ),
          )
          add(
            ReshareSocialProofModel_().apply {
              id("share${suggestion.channel.channelId}")
              text(suggestion.shareCardTitle)
            },
          )
          onBind(ViewWidthBinder(widthPx = screenWidthPx))
        }
        else -> createReplayCarouselCardModel(
          suggestion,
          suggestionContext,
          onSuggestionClick,
          onSuggestionBind,
          onReplayBound,
          onSuggestionDismiss,
          maxItems,
          suggestionWidth = screenWidthPx,
          suggestionHeight = suggestionHeight,
        )
      }
      controller.add(model)
    }
  }
}
