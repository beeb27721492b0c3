package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentConnectSocialAccountsBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent

/** Onboarding's social accounts step: connect Twitter (its connect dialog) or Instagram, then on to the photo. */
@AndroidEntryPoint
class ConnectSocialAccountsFragment : Hilt_ConnectSocialAccountsFragment(R.layout.fragment_connect_social_accounts) {

    lateinit var actionTrailRecorder: ActionTrailRecorder

    val binding by FragmentViewBindingProperty(FragmentConnectSocialAccountsBinding::class.java, this)

    val viewModel: ConnectSocialAccountsViewModel by fragmentViewModel()

    override fun invalidate() = withState(viewModel) { binding.loading.setVisible(it.isLoading) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.twitterButton.setOnClickListener {
            actionTrailRecorder.record("ONBOARDING_ADD_TWITTER_TAP", SourceLocation.UNKNOWN)
            NavigationUtils.navigate(this, R.id.connectTwitterDialog)
        }
        binding.instagramButton.setOnClickListener {
            actionTrailRecorder.record("ONBOARDING_ADD_INSTAGRAM_TAP", SourceLocation.UNKNOWN)
            // Without a login screen nothing is launched (the view model has said why).
            viewModel.instagramAuthIntent()?.let(::startActivity)
        }
        binding.nextButton.setOnClickListener { NavigationUtils.navigate(this, R.id.addPhotoFragment) }
        viewModel.events
            .onEach { if (it is ShowErrorEvent) showNegativeBanner { message(it.message) } }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
