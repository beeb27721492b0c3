/*
 * Replaces the composer field's text with the given string.
 */
package com.lanvitia.dralerex.ui

internal class ComposerTextListener(
  private val fragment: EvneBexWallFragment,
) : (String) -> Unit {
  override fun invoke(p1: String) {
    fragment.viewBinding.composer.setText(p1)
  }
}
