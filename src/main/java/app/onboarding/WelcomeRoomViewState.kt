/*
 * Mavericks state for the welcome room screen. The welcome channel load and the navigation target
 * are both wrapped in Async and start Uninitialized.
 */
package app.onboarding

import androidx.navigation.NavDirections
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom

data class WelcomeRoomViewState(val welcomeChannel: Async<RemoteChannelInRoom> = Uninitialized,
                                val navigateTo: Async<NavDirections> = Uninitialized
                                              ) : MavericksState
