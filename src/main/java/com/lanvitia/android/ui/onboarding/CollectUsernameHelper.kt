package com.lanvitia.android.ui.onboarding

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectUsernameBinding
import com.lanvitia.android.ui.profile.AdaptUsernameDialogLambda
import com.lanvitia.android.ui.profile.EditUsernameFragment
import id.NavigationUtils
import onboarding.UpdateUsername

/**
 * The username screen's views over [CollectUsernameViewModel]: the field's name (without its "@") is
 * claimed from the next button once confirmed, and back leaves the screen.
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

    /** The own username's editor asks first (AdaptUsernameDialogLambda), whose yes claims it; onboarding claims it at once. */
    fun submit() {
        val username = binding.username.text.toString().trim().removePrefix("@")
        if (fragment !is EditUsernameFragment) return viewModel.dispatch(UpdateUsername(username))
        AlertDialog.Builder(fragment.requireContext()).apply(AdaptUsernameDialogLambda(fragment, username)).show()
    }

    fun invalidate() = withState(viewModel) { binding.nextButton.isEnabled = !it.isFetchingSuggestions }
}
