/*
 * Copies five feature-flag values from the model's flag service into the channel state, so later
 * reducers and views read them from state instead of querying the flags.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.shared.Flag
import app.replay.ChannelState

internal class InitFlagsLambda(private val model: ChannelViewModel) : (ChannelState) -> ChannelState {
 /**
  * Each flag is read once per call, so a flag that changes later shows up in state only if this
  * reducer runs again.
  */
 override fun invoke(state: ChannelState) = state.copy(
        disableReportRecentSpeakers =
model.featureFlags.isEnabled(Flag.DisableReportRecentSpeakers),
        enableBackendDrivenRoomSharePermissions =
model.featureFlags.isEnabled(Flag.EnableBackendDrivenRoomSharePermissions),
        enableSoundReactions =
model.featureFlags.isEnabled(Flag.EnableSoundReactions),
        enableBackgroundMusic =
model.featureFlags.isEnabled(Flag.EnableBackgroundMusic),
        enableAllowPublicHouseRooms =
            model.featureFlags.isEnabled(Flag.EnableAllowPublicHouseRooms),
            )
            }
