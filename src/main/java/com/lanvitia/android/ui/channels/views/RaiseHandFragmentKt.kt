package com.lanvitia.android.ui.channels.views

import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.ui.channels.ChannelFragment

/**
 * Shows the raise hand education fragment
 */
fun ChannelFragment.showRaiseHandEducation() {
    // commitSafe performs the fragment commit; the null is passed with RaiseHandFragment as d's
    // second argument.
    commitSafe { add(RaiseHandFragment::class.java, null, null) }
}
