/*
 * Welcome-room screen state. The welcome channel load and the next destination are each tracked as
 * an Async that starts Uninitialized.
 */
package onboarding

import androidx.navigation.NavDirections
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom

data class WelcomeRoomViewState(
    val welcomeChannel: Async<RemoteChannelInRoom> = Uninitialized,
    val navigateTo: Async<NavDirections> = Uninitialized,
) : MavericksState
