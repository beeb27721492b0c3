package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectUsernameBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.navigateTo
import onboarding.GoToDobCollection
import onboarding.GoToDobRequired
import onboarding.GoToNextStep
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * The username step of a number the server had already verified (the phone screen comes here with
 * its [ValidateNumberArgs]): the field starts with the server's first suggestion, and the name claimed
 * leads on as from the suggestions screen.
 */
@AndroidEntryPoint
class CollectUsernameFragment : Hilt_CollectUsernameFragment(R.layout.fragment_collect_username) {
    private val binding by FragmentViewBindingProperty(FragmentCollectUsernameBinding::class.java, this)
    private val viewModel: CollectUsernameViewModel by fragmentViewModel()
    private lateinit var collectUsernameHelper: CollectUsernameHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectUsernameHelper = CollectUsernameHelper(this, binding, viewModel)
        collectUsernameHelper.bindViews()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is GoToNextStep -> navigateTo(R.id.connectSocialAccountsFragment)
                        is GoToDobRequired, GoToDobCollection -> navigateTo(R.id.collectAgeFragment)
                        is ErrorMessage -> showNegativeBanner { setMessage(it.message) }
                    }
                }
            }
        }
    }

    override fun invalidate() {
        collectUsernameHelper.invalidate()
        withState(viewModel) { state ->
            state.username?.takeIf { binding.username.text.isEmpty() }?.let { binding.username.setText(getString(R.string.username, it)) }
        }
    }
}
