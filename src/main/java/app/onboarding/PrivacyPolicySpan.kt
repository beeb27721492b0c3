/*
 * Clickable text span that opens the URL from a string resource through ShareHelper when tapped,
 * using the given CollectPhoneNumberFragment.
 */
package app.onboarding

import android.text.style.ClickableSpan
import android.view.View
import app.ui.banner.ShareHelper
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment
import com.lanvitia.app.R

/**
 * A [ClickableSpan] that opens the privacy policy.
 */
class PrivacyPolicySpan(val fragment: CollectPhoneNumberFragment) : ClickableSpan() {
    /**
     * The URL comes from the fragment's resources at click time, not from a value stored in the
     * span.
     */
    override fun onClick(widget: View) {
        ShareHelper.openUrl(fragment, fragment.getString(R.string.clubhouse_privacy_policy))
    }
}
