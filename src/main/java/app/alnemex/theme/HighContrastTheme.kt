/*
 * Gives a fixed high-contrast palette: each override returns a private field set from a hex
 * literal. Nothing here loads resources or reassigns a field, so the values stay as declared.
 * Getters can sit above their fields because the object sets up all its properties before any
 * getter can run.
 */
package app.alnemex.theme

object HighContrastTheme : AlneMexTheme() {
  override fun getChannelColor(): Int = channelColor
  private var channelColor = 0xFF4E4E4E.toInt()

  override fun getHandleBarColor(): Int = handleBarColor
  private var handleBarColor = 0xFF888888.toInt()

  override fun getBackgroundColor(): Int = backgroundColor
  private var backgroundColor = 0xFFFFFFFF.toInt()

  override fun getDialogOverlayColor(): Int = dialogOverlayColor
  private var dialogOverlayColor = 0x99888888.toInt()

  override fun getTextColor(): Int = textColor
  private var textColor = 0xFFA6A6A6.toInt()

  override fun getImageColor(): Int = imageColor
  private var imageColor = 0xC0BABABA.toInt()

  override fun getActiveImageColor(): Int = activeImageColor
  private var activeImageColor = 0xFF121212.toInt()

  override fun getSearchBarBackgroundColor(): Int = searchBarBackgroundColor
  private var searchBarBackgroundColor =
    0xFFECECEC.toInt()

  override fun getSearchQueryColor(): Int = searchQueryColor
  private var searchQueryColor = 0xFF5C5C5C.toInt()

  override fun getSuggestionBackColor(): Int = suggestionBackColor
  private var suggestionBackColor = 0xFFF1F1F1.toInt()

  override fun getMoreByYouBackColor(): Int = moreByYouBackColor
  private var moreByYouBackColor = 0xFFF1F1F1.toInt()

  override fun getBackButtonColor(): Int = backButtonColor
  private var backButtonColor =
    0xFF000000.toInt()

  override fun getCaptionsBackgroundColor(): Int = captionsBackgroundColor
  /**
   * This is the only val here; the other fields are var but are never reassigned in this object.
   */
  private val captionsBackgroundColor =
    0xAA000000.toInt()
}
