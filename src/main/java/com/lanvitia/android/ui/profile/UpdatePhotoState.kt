/*
 * Reducer that copies the photo URL carried by an UpdatePhoto action into the state's userProfile.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.UpdatePhoto
import viewmodel.Action
internal class UpdatePhotoState(private val action: Action) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {
            copy(
                userProfile = userProfile?.copy(
                    photoUrl = (action as UpdatePhoto).photoUrl
                )
            )
        }
    }
}
