/*
 * Clickable span that, on tap, reads a URL string resource through the given
 * CollectPhoneNumberFragment and hands it to ShareHelper.openUrl.
 */
package app.onboarding

import android.text.style.ClickableSpan
import android.view.View
import app.ui.banner.ShareHelper
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment
import com.lanvitia.app.R

/**
 * A [ClickableSpan] that opens the terms of service.
 */
class TermsOfServiceSpan(val fragment: CollectPhoneNumberFragment) : ClickableSpan() {
    /**
     * The resource lookup happens on every click, so the span stores only the fragment reference.
     */
    override fun onClick(widget: View) {
        ShareHelper.openUrl(fragment, fragment.getString(R.string.clubhouse_terms_of_service))
    }
}
