/*
 * An empty Mavericks state with no properties, serving as the state type of
 * ExpandedReplayCarouselEmptyViewModel.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.MavericksState

class ExpandedReplayCarouselViewState : MavericksState
