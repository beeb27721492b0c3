package com.lanvitia.android.ui.profile

import android.view.View
import com.lanvitia.android.data.models.local.user.BasicUser
import app.action3.CancelWaveAction
import app.action3.ProfileState
import app.action3.SendWave

public final class SendWaveHandler : Function1<ProfileState, Unit> {
    private final val fragment: ProfileFragment
    private final val view: View

    constructor(fragment: ProfileFragment, view: View) : super()  {
        this.fragment = fragment
        this.view = view
    }

    public override fun invoke(it: ProfileState) {
        val userId: Int? = it.userId
        // Without a user id neither a wave nor a cancel can be addressed, so the tap is ignored.
        if (userId != null) {
            // A tap on an already sent wave cancels it instead of sending another.
            if (it.waveSent) {
                this.fragment.viewModel.dispatch(CancelWaveAction(userId))
            } else {
                // Haptic feedback is given only when sending, never on cancel.
                this.view.performHapticFeedback(1)
                // Falls back to a minimal user built from the id when no basic user is loaded
                val basicUser: BasicUser = it.basicUser ?: BasicUser(userId, it.userProfile?.name)
                this.fragment.viewModel.dispatch(SendWave(basicUser))
            }
        }
    }
}
