/*
 * Runs commitSafe with a ChannelCtaBarPrompt, sends CtaBarClicked to the fragment's view model,
 * then hides the given bar, in that order.
 */
package com.lanvitia.android.ui.channels.views

import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.ui.channels.ChannelFragment
import events.CtaBarClicked

fun bindCtaBar(fragment: ChannelFragment, ctaBar: ChannelCtaBar) {
    fragment.commitSafe { ChannelCtaBarPrompt() }
    fragment.viewModel.processAction(CtaBarClicked)
    ctaBar.hide(null)
}
