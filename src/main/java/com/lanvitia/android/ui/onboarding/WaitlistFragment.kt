package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.onboarding.IntroBlogPostSpan
import app.onboarding.NavigateToDirections
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentWaitlistBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/** The waitlist: the user's username is held while they wait; a tap asks whether they are let in. */
@AndroidEntryPoint
class WaitlistFragment : Hilt_WaitlistFragment(R.layout.fragment_waitlist) {

    val binding by FragmentViewBindingProperty(FragmentWaitlistBinding::class.java, this)

    val viewModel: WaitlistViewModel by fragmentViewModel()

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.isLoading)
        binding.nextButton.isEnabled = !state.isLoading
        binding.usernameReserved.text = state.username?.let { getString(R.string.waitlist_username_reserved, it) }
            ?: getString(R.string.waitlist_waiting)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.blogLink.text = SpannableString(getString(R.string.waitlist_blog_link)).apply {
            setSpan(IntroBlogPostSpan(this@WaitlistFragment), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.blogLink.movementMethod = LinkMovementMethod.getInstance()
        binding.nextButton.setOnClickListener { viewModel.dispatch(WaitlistViewModel.CheckStatus) }
        viewModel.events
            .onEach {
                when (it) {
                    is NavigateToDirections -> NavigationUtils.navigate(this, it.directions)
                    is ErrorMessage -> showNegativeBanner { message(it.message) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
