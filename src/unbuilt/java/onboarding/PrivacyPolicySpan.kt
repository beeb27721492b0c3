/*
 * Clickable text span that, when tapped, resolves the privacy-policy string resource through the
 * held fragment and opens it via NavigationUtils.
 */
package onboarding

import android.text.style.ClickableSpan
import android.view.View
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment
import com.lanvitia.app.R
import id.NavigationUtils

class PrivacyPolicySpan(val fragment: CollectPhoneNumberFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavigationUtils.openLink(fragment, fragment.getString(R.string.clubhouse_privacy_policy))
    }
}
