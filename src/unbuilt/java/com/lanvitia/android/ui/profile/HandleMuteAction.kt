/*
 * Mutes the profile's user through the base view model, skipped when that model is null, and then
 * dismisses the profile sheet.
 */
package com.lanvitia.android.ui.profile

import app.action2.MuteUser
import app.action3.HalfProfileState2

class HandleMuteAction(private val fragment: HalfProfileFragment) : (HalfProfileState2) -> Unit {
    override fun invoke(state: HalfProfileState2) {
        fragment.baseViewModel?.dispatch(MuteUser(state.user))
        fragment.dismiss()
    }
}
