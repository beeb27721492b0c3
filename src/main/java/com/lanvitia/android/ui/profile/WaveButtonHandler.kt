/*
 * Toggles a wave on the profiled user. If the state is already waved, it dispatches CancelWave
 * with the user id as an Int. Otherwise it plays haptic feedback on the tapped view and then
 * dispatches SendWave.
 */
package com.lanvitia.android.ui.profile

import android.view.HapticFeedbackConstants
import android.view.View
import com.lanvitia.android.data.models.local.user.BasicUser
import app.di2.CancelWave
import app.di2.ProfileState2
import app.di2.SendWave

internal class WaveButtonHandler(
    private val fragment: ProfileFragment,
    private val view: View
) :
    (ProfileState2) -> Unit {
    override fun invoke(it: ProfileState2) {
        // A null userId ends the handler before any feedback or dispatch.
        val userId = it.userId?.toInt() ?: return
        if (it.isWaved) {
            fragment.viewModel.dispatch(
                CancelWave(
                    userId
                )
            )
        } else {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            fragment.viewModel.dispatch(
                SendWave(
                    (it.basicUser)
                        ?: BasicUser(userId, it.userProfile?.name)
                )
            )
        }
    }
}
