/*
 * Clickable text span that, when tapped, resolves the intro blog post string through the held
 * waitlist fragment and opens it via NavigationUtils.
 */
package onboarding

import android.text.style.ClickableSpan
import android.view.View
import com.lanvitia.android.ui.onboarding.WaitlistFragment
import com.lanvitia.app.R
import id.NavigationUtils

class WaitlistIntroBlogSpan(val fragment: WaitlistFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        NavigationUtils.openLink(fragment, fragment.getString(R.string.clubhouse_intro_blog_post))
    }
}
