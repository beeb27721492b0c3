/*
 * Toggles the non-member description between full length and ten lines, reports the new value to
 * the view model, and animates the root view's parent.
 */
package com.lanvitia.dralerex.ui

import android.view.View
import android.view.ViewGroup
import app.feedback.c_2
import app.feedback.m_2
import app.feedback.n_2

internal class DescriptionExpandClickListener(
  private val state: EvneBexWallViewState,
  private val fragment: EvneBexWallFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // Flips the state captured when this listener was built, not the live state.
    val newValue = !state.nonMemberDescriptionIsExpanded
    fragment.viewBinding.description.setMaxLines(
      if (newValue) Integer.MAX_VALUE else 10
    )
    fragment.viewModel.handleSetDescriptionExpanded(newValue)
    // The parent is cast to ViewGroup only when present, so a detached root skips the animation.
    if (fragment.viewBinding.root.parent != null) {
      val root = fragment.viewBinding.root.parent as ViewGroup
      // Animates the root view while the description changes size
      val transition = n_2()
      transition.M(0)
      transition.J(f2.b_2())
      transition.J(c_2(1))
      transition.n(fragment.viewBinding.root)
      m_2.a(root, transition)
    }
  }
}
