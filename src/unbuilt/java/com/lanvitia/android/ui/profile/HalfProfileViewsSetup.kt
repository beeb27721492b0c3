/*
 * Extension helpers that a HalfProfileFragment calls to wire up its behavior. One runs an email
 * check with the fragment's update-email action, and one requests audio permission with its
 * permission action. The other three subscribe the wallet dialog, generic dialog and send-money
 * actions to the view model's state.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.email.util.checkEmail
import com.lanvitia.permission.util.PermissionUtil
import extensions.FlowExtensions

object HalfProfileViewsSetup {
    fun HalfProfileFragment.setUpEmailCheck() {
        checkEmail(this, updateEmailAction())
    }

    fun HalfProfileFragment.setUpWalletDialog() {
        FlowExtensions.withState(viewModel, walletDialogAction())
    }

    fun HalfProfileFragment.setUpPermissionRequest() {
        PermissionUtil.withAudioPermission(this, permissionRequestAction())
    }

    fun HalfProfileFragment.setUpDialogAction() {
        FlowExtensions.withState(viewModel, dialogAction())
    }

    fun HalfProfileFragment.setUpSendMoney() {
        FlowExtensions.withState(viewModel, sendMoneyAction())
    }
}
