/*
 * Clickable text span that, when tapped, opens the URL from a string resource through ShareHelper,
 * using the given WaitlistFragment.
 */
package app.onboarding

import android.text.style.ClickableSpan
import android.view.View
import app.ui.banner.ShareHelper
import com.lanvitia.android.ui.onboarding.WaitlistFragment
import com.lanvitia.app.R

/**
 * A [ClickableSpan] that opens the intro blog post.
 */
class IntroBlogPostSpan(val fragment: WaitlistFragment) : ClickableSpan() {
    /**
     * The URL is looked up from resources on each click instead of being held by the span.
     */
    override fun onClick(widget: View) {
        ShareHelper.openUrl(fragment, fragment.getString(R.string.clubhouse_intro_blog_post))
    }
}
