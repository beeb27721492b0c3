/*
 * State reducer that returns a copy of the state with isLoungeEntryCoolDown turned off.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal object ClearLoungeEntryCoolDownState : Function1<LiveChannelState, LiveChannelState>{ override operator fun invoke(state:LiveChannelState) = state.copy(isLoungeEntryCoolDown = false) }
