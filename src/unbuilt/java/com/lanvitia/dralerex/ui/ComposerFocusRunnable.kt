/*
 * Focuses the wall's composer and shows the keyboard, but only if the composer row is currently
 * laid out.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.focusAndShowKeyboard
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer

internal class ComposerFocusRunnable(private val fragment: EvneBexWallFragment) : Runnable {
  override fun run() {
    // Returns without doing anything when there is no layout manager, the row has no view, or the
    // view is not a composer.
    val composer = fragment.viewBinding.recyclerView.layoutManager
      ?.findViewByPosition(fragment.composerPosition())
      ?.let { it as? EvneDorWallComposer }
      ?: return
    composer.binding.composer.focusAndShowKeyboard()
  }
}
