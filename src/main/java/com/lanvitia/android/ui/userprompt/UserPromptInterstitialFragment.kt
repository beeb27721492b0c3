/*
 * Shows a user prompt from the fragment arguments as a title, a summary and three buttons. When
 * the view is created, it pops itself off the back stack if any button is missing. Otherwise it
 * records the prompt as shown and fills the views. Every button routes its tap through one
 * handler, which picks an action from the button's behavior string.
 */
package com.lanvitia.android.ui.userprompt

import android.os.Bundle
import android.view.View
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.remote.response.UserPromptContentButton
import com.lanvitia.android.databinding.UserPromptInterstitialFragmentBinding
import com.lanvitia.android.extensions.disableBackPress
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.mvrx.args as FragmentArgsProperty
import javax.inject.Inject
import app.ui.banner.ShareHelper as LinkOpener
import navigation.navigate
import id.NavigationUtils.popBackStack
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class UserPromptInterstitialFragment :
    Hilt_UserPromptInterstitialFragment(R.layout.user_prompt_interstitial_fragment) {

    val binding by FragmentViewBindingProperty(UserPromptInterstitialFragmentBinding::class.java, this)
    val args by FragmentArgsProperty<UserPromptInterstitialArgs>()

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Left empty because the views are bound once in onViewCreated, not from any state.
     */
    override fun invalidate() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackPress()

        val userPrompt = args.userPromptResponse
        val content = userPrompt.content

        if (content?.secondaryButton == null ||
            content.primaryButton == null ||
            content.contentButton == null
        ) {
            // Content incomplete, dismiss the screen
            popBackStack(this)
            return
        }

        // Recorded only after the completeness check, so a prompt that gets dismissed as
        // incomplete is never logged as shown.
        actionTrailRecorder.recordUserPromptShown(userPrompt)

        // This cannot throw, because the check above has already returned if content was null.
        val uiContent = requireNotNull(args.userPromptResponse.content)
        binding.title.text = uiContent.title
        binding.summary.text = uiContent.summary

        binding.contentButton.text = uiContent.contentButton?.label
        binding.contentButton.setOnClickListener { view ->
            val button = uiContent.contentButton
            onButtonClicked(button)
        }

        binding.secondaryButton.text = uiContent.secondaryButton?.label
        binding.secondaryButton.setOnClickListener { view ->
            val button = uiContent.secondaryButton
            onButtonClicked(button)
        }

        binding.primaryButton.text = uiContent.primaryButton?.label
        binding.primaryButton.setOnClickListener { view ->
            val button = uiContent.primaryButton
            onButtonClicked(button)
        }
    }

    fun onButtonClicked(button: UserPromptContentButton?) {
        button ?: return

        // A behavior other than these three strings, including null, does nothing and leaves the
        // screen open.
        when (button.behavior) {
            "dismiss" -> popBackStack(this)
            "open_deactivate" -> {
                navigate(this, R.id.deactivateFragment)
            }
            "open_url" -> {
                // button.url is passed on as it is, with no null or format check here.
                LinkOpener.openUrl(this, button.url)
            }
        }
    }
}
