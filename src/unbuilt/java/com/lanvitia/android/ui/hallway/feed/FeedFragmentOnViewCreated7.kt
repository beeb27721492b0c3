/*
 * Holds an unbound property reference to FeedState.showWaves that can be called with any
 * FeedState.
 */
package com.lanvitia.android.ui.hallway.feed

val FeedFragmentOnViewCreated7 = FeedState::showWaves
