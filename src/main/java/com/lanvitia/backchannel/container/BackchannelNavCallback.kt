package com.lanvitia.backchannel.container

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.lanvitia.android.core.ui.BaseBottomSheetFragment

/**
 * Back press handler: dismisses the bottom sheet once the nested navigation cannot go back any further.
 */
class BackchannelNavCallback(
    private val navHostFragment: NavHostFragment,
    private val bottomSheet: BaseBottomSheetFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        // While the nested navigation still has somewhere to go back to, the press stays inside
        // the sheet.
        if (navHostFragment.navController.popBackStack()) {
            return
        } else {
            // Once nested navigation is exhausted, back closes the whole sheet.
            bottomSheet.dismiss()
        }
    }
}
