/*
 * Accepts a wave from the profile screen unless a request is already running. On success it posts
 * a NavigateToChannel event built from the response. On failure it posts a mapped error event.
 */
package com.lanvitia.android.ui.profile

import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import app.navigation.NavigateToChannel
import app.di2.ProfileState2 as ProfileState

internal class ProfileViewModelAcceptWave(
            private val viewModel: ProfileViewModel,
            private val userId: Int,
            private val message: String,
            private val waveName: String?
        ) : Function1<ProfileState, Unit> {
            override fun invoke(state: ProfileState) {
                // When isAcceptingWave is already set, the call does nothing, so a second request
                // cannot start while the first is loading.
                if (!state.isAcceptingWave) {
                    with(viewModel) {
                        // execute runs the block and calls the reducer for each Async value it
                        // produces, first Loading and then Success or Fail.
                        suspend { waveRepo.acceptWave(userId, message, SourceLocation.PROFILE) }.execute { response ->
                            if (response is Success) {
                                val event = NavigateToChannel.create(
                                    response(),
                                    SourceLocation.PROFILE,
                                    waveName
                                )
                                postEvent(event)
                            } else if (response is Fail) {
                                postEvent(ShowErrorEvent(errorMapper.map(response.error)))
                            }
                            // The flag is true only while the response is Loading, so it clears
                            // after both success and failure.
                            copy(isAcceptingWave = response is Loading)
                        }
                    }
                }
            }
        }
