package com.lanvitia.android.ui.hallway.feed

/**
 * No-op callback handed to the received waves model.
 */
object FeedWavesEmptyAction : () -> Unit {
  /**
   * Empty body on purpose, so an emptied waves list leaves the feed unchanged.
   */
  override fun invoke() {
  }
}
