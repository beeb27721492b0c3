/*
 * Leaves the view state unchanged for every topic-unfollow result.
 */
package com.lanvitia.android.ui.explore

import app.core.ui.v4.explore.ExploreV2ViewState
import com.airbnb.mvrx.Async

internal class ExploreV2ViewModelUnFollowTopicReducer{
	operator fun invoke(s:ExploreV2ViewState,it:Async<*>)=s
}
