package com.lanvitia.dralerex.settings.ui

import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState

internal class SettingsEvneBexFragmentOnViewCreated_12_1(private val fragment: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
  /**
   * Receives the current view state but never reads it.
   */
  override fun invoke(it: EvneBexViewState) {
    // Only reads the child fragment manager; nothing is committed here.
    fragment.childFragmentManager
  }
}
