/*
 * Works like the dark theme but for light mode: private mutable fields hold defaults, the getters
 * return them as they are, and loadColors replaces each one with its light color resource through
 * ContextCompat.getColor. Until loadColors runs, callers see the defaults, so the order of calls
 * matters. Because the object is a singleton, the loaded values are shared by every caller until
 * the next load.
 */
package app.alnemex.theme

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanvitia.app.R

object LightTheme : AlneMexTheme() {
  /**
   * toInt() is needed because a literal above Int.MAX_VALUE, such as this one, is a Long in
   * Kotlin; the bits stay the same.
   */
  private var channelColor = 0xFF4E4E4E.toInt()

  private var handleBarColor = 0xFF888888.toInt()

  private var backgroundColor = 0xFFF1F1F1.toInt()

  private var dialogOverlayColor = 0xFF888888.toInt()

  private var textColor = 0xFFA6A6A6.toInt()

  private var imageColor = 0xC0BABABA.toInt()

  private var activeImageColor = 0xFF121212.toInt()

  private var searchBarBackgroundColor = 0xFFFFFFFF.toInt()

  private var searchQueryColor = 0xFF444444.toInt()

  private var suggestionBackColor = 0xF1F1F1

  private var moreByYouBackColor = 0xF1F1F1

  /**
   * Starts at 0, so getBackButtonColor returns 0 until loadColors sets it from the resource.
   */
  private var backButtonColor =
    0

  private var captionsBackgroundColor =
    0xAA000000.toInt()

  /**
   * Sets the fields in order. If a resource is missing, ContextCompat.getColor throws, and the
   * fields before it stay loaded while the later ones keep their defaults. Calling this again with
   * a new Context resolves every color again.
   */
  fun loadColors(context: Context) {
    channelColor = ContextCompat.getColor(context, R.color.gph_channel_color_light)
    handleBarColor = ContextCompat.getColor(context, R.color.gph_handle_bar_light)
    backgroundColor = ContextCompat.getColor(context, R.color.gph_background_light)
    textColor = ContextCompat.getColor(context, R.color.gph_text_color_light)
    // The active text color is resolved but not kept.
    ContextCompat.getColor(context, R.color.gph_active_text_color_light)
    imageColor = ContextCompat.getColor(context, R.color.gph_image_color_light)
    activeImageColor = ContextCompat.getColor(context, R.color.gph_active_image_color_light)
    searchBarBackgroundColor =
      ContextCompat.getColor(context, R.color.gph_search_bar_background_light)
    searchQueryColor = ContextCompat.getColor(context, R.color.gph_search_query_light)
    suggestionBackColor = ContextCompat.getColor(context, R.color.gph_suggestion_back_light)
    moreByYouBackColor = ContextCompat.getColor(context, R.color.gph_more_by_you_back_light)
    backButtonColor =
      ContextCompat.getColor(context, R.color.gph_back_button_light)
    dialogOverlayColor = ContextCompat.getColor(context, R.color.gph_dialog_overlay_light)
    captionsBackgroundColor =
      ContextCompat.getColor(context, R.color.gph_captions_background_color_light)
  }

  override fun getBackgroundColor(): Int = backgroundColor

  override fun getActiveImageColor(): Int = activeImageColor

  override fun getImageColor(): Int = imageColor

  override fun getCaptionsBackgroundColor(): Int = captionsBackgroundColor

  override fun getTextColor(): Int = textColor

  override fun getHandleBarColor(): Int = handleBarColor

  override fun getChannelColor(): Int = channelColor

  override fun getDialogOverlayColor(): Int = dialogOverlayColor

  override fun getSearchBarBackgroundColor(): Int = searchBarBackgroundColor

  override fun getSearchQueryColor(): Int = searchQueryColor

  override fun getSuggestionBackColor(): Int = suggestionBackColor

  override fun getMoreByYouBackColor(): Int = moreByYouBackColor

  override fun getBackButtonColor(): Int = backButtonColor
}
