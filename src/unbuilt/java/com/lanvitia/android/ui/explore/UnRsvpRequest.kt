/*
 * Withdraws an RSVP by calling eventRepo.updateRsvp with false, the item's id and the action's
 * params.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel.ActivityRequest

private suspend fun ExploreViewModel.unRsvpRequest(action: ActivityRequest) =
    eventRepo.updateRsvp(requireNotNull(action.item.objectId).toInt(), false, action.params)
