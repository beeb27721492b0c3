/*
 * Holds immutable Mavericks state that pairs whether the user is in the channel with the loading
 * and button-bar fields ButtonBarState requires.
 */
package com.lanvitia.rooms.creation.ui

import buttonbar.ButtonBarState
import com.airbnb.mvrx.MavericksState

data class CreateChannelContainerViewState(
    val selfInChannel: Boolean = false,
    override val showLoading: Boolean = false,
    override val showButtonBar: Boolean = false,
    override val buttonBarTextResId: Int = 0,
    override val buttonBarColor: Int? = null,
) : MavericksState, ButtonBarState
