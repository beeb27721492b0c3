/*
 * Runs the onboarding step where the user picks a username, either by accepting a default
 * suggestion, tapping one of the suggested names or typing one into a field that always starts
 * with "@". Typed input goes through submitUsername, which strips the prefix and dispatches
 * UpdateUsername. Suggestion taps dispatch a selection instead. The view model's one-off events
 * drive navigation to the next screen or the age screen, or show an error banner. invalidate
 * re-renders from state and shares lastRenderedUsername with the editing path, so a render only
 * rewrites the field when the stored username changes.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentCollectUsernameWithSuggestionsBinding
import com.lanvitia.android.extensions.disableBackPress
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.extensions.setOnEditorAction
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigate
import onboarding.GoToDobCollection
import onboarding.GoToDobRequired
import onboarding.GoToNextStep
import onboarding.SelectedUsername as SuggestionSelected
import onboarding.UpdateUsername
import spans.clickable
import spans.withColor
import app.ui.banner.ShareHelper
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class CollectUsernameWithSuggestionsFragment :
    Hilt_CollectUsernameWithSuggestionsFragment(
        R.layout.fragment_collect_username_with_suggestions
    ) {
    private val binding by FragmentViewBindingProperty(
        FragmentCollectUsernameWithSuggestionsBinding::class.java,
        this
    )
    private val viewModel: CollectUsernameViewModel by fragmentViewModel()

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    override val shouldUseFragmentExtensions: Boolean
        get() = true

    // Last stored username written into the field, so renders do not overwrite user edits.
    private var lastRenderedUsername: String? = null

    // Drops the leading "@" before sending the username.
    private fun submitUsername(usernameText: String) {
        // Relies on the text watcher keeping "@" as the first character, so "@anna" is sent as
        // "anna".
        val username = usernameText.substring(1)
        viewModel.dispatch(UpdateUsername(username))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        disableBackPress()

        binding.nextButton.setOnClickListener { submitUsername(binding.username.text.toString()) }
        // Dispatches a selection with an empty string rather than one of the suggestions.
        binding.changeUsernameButton.setOnClickListener {
            viewModel.dispatch(
                SuggestionSelected("")
            )
        }

        binding.username.setOnEditorAction {
            submitUsername(binding.username.text.toString())
        }

        binding.username.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Keeps the "@" prefix in the field.
                    if (binding.username.length() >= 1) {
                        // Any text that loses the leading "@" is replaced by "@" alone, discarding
                        // what was typed. For example, pasting "anna" over the whole field leaves
                        // "@". setText re-enters this watcher, and the second pass sees "@" and
                        // makes no further change.
                        if (!binding.username.text.startsWith("@")) {
                            binding.username.setText("@")
                            // Moves the cursor after the prefix so new typing lands behind the
                            // "@".
                            binding.username.setSelection(binding.username.length())
                        }
                    } else {
                        binding.username.setText("@")
                        binding.username.setSelection(binding.username.length())
                    }
                    // A length above 1 means at least one character follows "@", so a field
                    // holding only "@" keeps Next disabled.
                    binding.nextButton.setEnabledState(binding.username.length() > 1)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts when the
            // view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is GoToNextStep -> {
                            // Records the trail before navigating, while this fragment is still
                            // the current destination.
                            actionTrailRecorder.record(
                                "ONBOARDING_ADD_SOCIAL",
                                SourceLocation.UNKNOWN
                            )
                            navigate(
                                CollectUsernameWithSuggestionsFragmentDirections.actionCollectUsernameWithSuggestionsFragmentToConnectSocialAccountsFragment(),
                                null
                            )
                        }
                        is GoToDobRequired, GoToDobCollection -> navigate(
                            CollectUsernameWithSuggestionsFragmentDirections.actionCollectUsernameWithSuggestionsFragmentToCollectAgeFragment(),
                            null
                        )
                        is ErrorMessage -> showNegativeBanner { setMessage(it.message) }
                    }
                }
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.nextButton.setEnabledState(binding.username.length() > 1)
            binding.loading.setVisible(state.isLoading)
            // The fullscreen loader tracks only the async result being Loading, separately from
            // the smaller isLoading indicator.
            binding.fullscreenLoading.setVisible(state.result is Loading)
            // showUsername switches between the read-only default suggestion with its change
            // button and the editable field with its hint.
            binding.defaultSuggestion.setVisible(!state.showUsername)
            binding.changeUsernameButton.setVisible(!state.showUsername)
            binding.titleHint.setVisible(state.showUsername)
            binding.username.setVisible(state.showUsername)

            // Suggestions show only in editing mode and only when there are any.
            binding.suggestions.setVisible(state.showUsername && state.hasSuggestions)
            // Each suggestion is tinted with the theme accent colour and made tappable, then all
            // are joined with no separator and inserted into the string template through
            // expandTemplate.
            binding.suggestions.text = TextUtils.expandTemplate(
                resources.getString(R.string.username_suggestions),
                state.suggestions.map {
                    it.withColor(
                        ShareHelper.getThemeColor(requireContext(), com.instabug.all.R.attr.colorAccent)
                    ).clickable {
                        viewModel.dispatch(SuggestionSelected(it))
                    }
                }.joinTo(SpannableStringBuilder())
            )

            // Without LinkMovementMethod the clickable spans would not receive taps.
            binding.suggestions.movementMethod = LinkMovementMethod.getInstance()

            state.username?.let {
                binding.defaultSuggestion.text = getString(R.string.username, it)
                // Compares the new value with the last rendered one, so repeated renders do not
                // overwrite user edits. For example, once "anna" has been rendered, a user who
                // types "@annab" keeps that text until the state holds a different username.
                if (it != lastRenderedUsername) {
                    lastRenderedUsername = it
                    binding.username.setText(getString(R.string.username, it))
                    binding.username.setSelection(binding.username.length())
                }
            }
        }
    }
}
