package app.ui.search

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.channel.UserInChannel

/** The search among the room's people: the users found for the last query (the room's audience for an empty one). */
data class SearchInRoomState(val users: Async<List<UserInChannel>> = Uninitialized) : MavericksState
