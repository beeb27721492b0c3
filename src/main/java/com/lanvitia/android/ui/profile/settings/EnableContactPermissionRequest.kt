/*
 * When invoked, tells the fragment's view model that contact permission was granted by processing
 * a ContactPermissionResponse carrying true.
 */
package com.lanvitia.android.ui.profile.settings

import kotlin.jvm.functions.Function0

class EnableContactPermissionRequest(private val fragment : AccountFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.process(AccountViewModel.ContactPermissionResponse(true))
    }
}
