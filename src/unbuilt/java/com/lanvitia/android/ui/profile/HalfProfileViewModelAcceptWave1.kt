/*
 * Starts a wave channel join for the given user and message from the profile screen, posts the
 * outcome as actions, and tracks progress in waveChannelLoading.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import events.DismissEvent
import app.action3.HalfProfileState2
import viewmodel.ErrorMessage

internal class HalfProfileViewModelAcceptWave1(
  private val model: HalfProfileViewModel,
    private val userId: Int,
    private val messageText: String,
    private val sourceTag: String,
) : Function1<HalfProfileState2, Unit> {
    public override fun invoke(p1: HalfProfileState2) {
        // Skip while a wave channel join is already running
        if (!p1.waveChannelLoading) {
            with(model) {
                suspend {
                    waveRepo.joinChannelForWave(userId, messageText, SourceLocation.PROFILE)
                }.execute { response ->
                    when(response) {
                        is Success -> {
                            // On success, the returned value, the profile source location and
                            // sourceTag are used to build a DismissEvent.
                            model.postAction(DismissEvent.create(response(), SourceLocation.PROFILE, sourceTag))
                        }
                        is Fail -> {
                            // On failure, errorMessageFactory turns the error into a message,
                            // which is posted as an ErrorMessage.
                            model.postAction(ErrorMessage(errorMessageFactory.create(response.error)))
                        }
                        else -> {}
                    }
                    // The flag is true only while the request is Loading, and that is what lets
                    // the check above block a second join.
                    copy(waveChannelLoading = response is Loading)
                }
            }
        }
    }
}
