package app.alnemex.theme

/**
 * Colours of the GIF picker; DarkTheme, LightTheme and HighContrastTheme each supply one set.
 */
abstract class AlneMexTheme {
  abstract fun getChannelColor(): Int

  abstract fun getHandleBarColor(): Int

  abstract fun getBackgroundColor(): Int

  abstract fun getDialogOverlayColor(): Int

  abstract fun getTextColor(): Int

  abstract fun getImageColor(): Int

  abstract fun getActiveImageColor(): Int

  abstract fun getSearchBarBackgroundColor(): Int

  abstract fun getSearchQueryColor(): Int

  abstract fun getSuggestionBackColor(): Int

  abstract fun getMoreByYouBackColor(): Int

  abstract fun getBackButtonColor(): Int

  abstract fun getCaptionsBackgroundColor(): Int
}
