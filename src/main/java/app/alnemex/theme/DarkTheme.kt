/*
 * Keeps a dark palette in a singleton. Each color is a private mutable field with a hard-coded
 * default, and each AlneMexTheme getter returns its field unchanged. loadColors overwrites every
 * field with the matching dark color resource through ContextCompat.getColor, so the getters give
 * the defaults before that call and the resource values after it. Because the object is shared,
 * one load changes what every caller reads. A later load with another Context replaces all the
 * values again.
 */
package app.alnemex.theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanvitia.app.R

object DarkTheme : AlneMexTheme() {
  /**
   * Hex literals with the top bit set are larger than Int.MAX_VALUE, so Kotlin types them as Long;
   * toInt() keeps the same 32 bits as an Int.
   */
  private var channelColor = 0xFFD8D8D8.toInt()
  private var handleBarColor = 0xFF888888.toInt()

  private var backgroundColor = 0xFF121212.toInt()

  private var dialogOverlayColor = 0x4E4E4E

  private var textColor = 0xFFA6A6A6.toInt()

  private var imageColor = 0xC09A9A9A.toInt()
  private var activeImageColor = 0xFF00FF99.toInt()

  private var searchBarBackgroundColor = 0xFFFFFFFF.toInt()
  private var searchQueryColor = 0xFF444444.toInt()

  private var suggestionBackColor = 0x212121

  private var moreByYouBackColor = 0xF1F1F1

  private var backButtonColor = 0xFFFFFF

  private var captionsBackgroundColor = 0xAA000000.toInt()

  /**
   * Sets the fields one at a time. If a resource id cannot be resolved, ContextCompat.getColor
   * throws: fields set before that point keep their new values and later fields keep their old
   * ones.
   */
  fun loadColors(context: Context) {
    channelColor = ContextCompat.getColor(context, R.color.gph_channel_color_dark)
    handleBarColor = ContextCompat.getColor(context, R.color.gph_handle_bar_dark)
    backgroundColor = ContextCompat.getColor(context, R.color.gph_background_dark)
    textColor = ContextCompat.getColor(context, R.color.gph_text_color_dark)
    // The active text color is resolved but not kept.
    ContextCompat.getColor(context, R.color.gph_active_text_color_dark)
    imageColor = ContextCompat.getColor(context, R.color.gph_image_color_dark)
    activeImageColor = ContextCompat.getColor(context, R.color.gph_active_image_color_dark)
    searchBarBackgroundColor =
      ContextCompat.getColor(context, R.color.gph_search_bar_background_dark)
    searchQueryColor = ContextCompat.getColor(context, R.color.gph_search_query_dark)
    suggestionBackColor = ContextCompat.getColor(context, R.color.gph_suggestion_back_dark)
    moreByYouBackColor = ContextCompat.getColor(context, R.color.gph_more_by_you_back_dark)
    backButtonColor = ContextCompat.getColor(context, R.color.gph_back_button_dark)
    dialogOverlayColor = ContextCompat.getColor(context, R.color.gph_dialog_overlay_dark)
    captionsBackgroundColor =
      ContextCompat.getColor(context, R.color.gph_captions_background_color_dark)
  }

  override fun getBackButtonColor(): Int = backButtonColor

  override fun getBackgroundColor(): Int = backgroundColor

  override fun getCaptionsBackgroundColor(): Int = captionsBackgroundColor

  override fun getActiveImageColor(): Int = activeImageColor

  override fun getImageColor(): Int = imageColor

  override fun getTextColor(): Int = textColor

  override fun getHandleBarColor(): Int = handleBarColor

  override fun getChannelColor(): Int = channelColor

  override fun getDialogOverlayColor(): Int = dialogOverlayColor

  override fun getSearchBarBackgroundColor(): Int = searchBarBackgroundColor

  override fun getSearchQueryColor(): Int = searchQueryColor

  override fun getSuggestionBackColor(): Int = suggestionBackColor

  override fun getMoreByYouBackColor(): Int = moreByYouBackColor
}
