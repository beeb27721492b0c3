/*
 * Holds a decoded response body whose required users key becomes a list of UserInList entries.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.user.UserInList
import kotlinx.serialization.Serializable

@Serializable
data class GetSuggestedFollowsFriendsOnlyResponse(val users: List<UserInList>)
