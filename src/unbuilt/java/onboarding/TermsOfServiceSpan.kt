/*
 * Clickable text span that, when tapped, resolves the terms-of-service string resource through the
 * held fragment and opens it via NavigationUtils.
 */
package onboarding

import android.text.style.ClickableSpan
import android.view.View
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment
import com.lanvitia.app.R
import id.NavigationUtils

class TermsOfServiceSpan(val fragment: CollectPhoneNumberFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavigationUtils.openLink(fragment, fragment.getString(R.string.clubhouse_terms_of_service))
    }
}
