/*
 * Unfollows the user whose id is the item's objectId, and throws first if that id is null.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel.ActivityRequest

private suspend fun ExploreViewModel.unfollowRequest(action: ActivityRequest) =
    userRepo.unfollow(requireNotNull(action.item.objectId).toInt())
