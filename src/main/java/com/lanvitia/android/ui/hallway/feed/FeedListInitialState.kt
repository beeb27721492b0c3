/*
 * An empty Mavericks state with no properties, used as FeedListViewModel2's state type.
 */
package com.lanvitia.android.ui.hallway.feed

import com.airbnb.mvrx.MavericksState

class FeedListInitialState : MavericksState
