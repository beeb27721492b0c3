package com.lanvitia.android.ui.onboarding

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectUsernameBinding
import id.NavigationUtils
import onboarding.UpdateUsername

/**
 * The username screen's views over [CollectUsernameViewModel]: the field's name (without its "@") is
 * claimed from the next button, and back leaves the screen.
 */
class CollectUsernameHelper(
    private val fragment: Fragment,
    private val binding: FragmentCollectUsernameBinding,
    private val viewModel: CollectUsernameViewModel,
) {
    fun bindViews() {
        binding.nextButton.setOnClickListener { submit() }
        binding.backButton.setOnClickListener { NavigationUtils.navigateUp(fragment) }
    }

    fun submit() = viewModel.processAction(UpdateUsername(binding.username.text.toString().trim().removePrefix("@")))

    fun invalidate() = withState(viewModel) { binding.nextButton.isEnabled = !it.isFetchingSuggestions }
}
