/*
 * Shows a banner confirming the chosen languages each time the picker reports back, whether its
 * result is true or false.
 */
package com.lanvitia.android.ui.setup

import banners.showBanner
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.app.R

internal class LanguagePickerResultListener(
    private val fragment: BaseFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        fragment.showBanner {
            messageRes(R.string.languages_confirmed)
        }
    }
}
