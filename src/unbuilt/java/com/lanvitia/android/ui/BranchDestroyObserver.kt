/*
 * Once added to a lifecycle, clears the handler's referral listener when that lifecycle is
 * destroyed, so the handler stops holding it.
 */
package com.lanvitia.android.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.clubhouse.ui.BranchDeepLinkHandler

class BranchDestroyObserver(val target: BranchDeepLinkHandler) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        target.referralInitListener = null
    }
}
