/*
 * Fills a BannerView from a prompt's content when invoked as a function. Optional parts are set
 * one by one: the title, then a primary and a secondary button. Each button's click handler is
 * built from the same action handler, prompt, fragment and banner, plus that button's own data.
 */
package com.lanvitia.android.updates

import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.prompt.UserPrompt
import com.lanvitia.android.data.models.local.prompt.UserPromptContent
import com.lanvitia.android.prompt.BannerButtonClickAction
import com.lanvitia.android.prompt.BannerButtonClickListener
import com.lanvitia.android.shared.banner.BannerView
import com.lanvitia.core.actions.ActionHandler

class UserPromptBannerBuilder(
    private val content: UserPromptContent,
    private val clickHandler: ActionHandler,
    private val prompt: UserPrompt,
    private val fragment: BaseFragment
) : (BannerView) -> Unit {

    override fun invoke(banner: BannerView) {
        // A null title or button skips its call, so that part of the banner is never set here.
        content.title?.let(banner::setTitle)
        content.primaryButton?.let {
            banner.setPrimaryButton(it.text, BannerButtonClickAction(clickHandler, prompt, it, fragment, banner))
        }
        content.secondaryButton?.let {
            banner.setSecondaryButton(it.text, BannerButtonClickListener(clickHandler, prompt, it, fragment, banner))
        }
    }
}
