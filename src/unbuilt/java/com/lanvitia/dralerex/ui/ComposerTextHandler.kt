/*
 * Replaces the text in the composer field with the given string.
 */
package com.lanvitia.dralerex.ui

class ComposerTextHandler(private val fragment: EvneBexWallFragment) : (String) -> Unit {
    override fun invoke(text: String) = fragment.viewBinding.composer.setText(text)
}
