package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.databinding.FragmentWelcomeBinding
import com.lanvitia.android.extensions.addTouchablePadding
import com.lanvitia.app.R
import id.NavigationUtils
import navargs.argsBundleOf
import navigation.ClubNavigator
import onboarding.HandleDeferredDeepLink
import onboarding.WelcomeArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import waitlist.WaitlistArgs
import viewbinding.FragmentViewBindingProperty

class WelcomeFragment : Hilt_WelcomeFragment(R.layout.fragment_welcome) {

    private val viewModel: WelcomeViewModel by fragmentViewModel()
    private val binding: FragmentWelcomeBinding by FragmentViewBindingProperty(FragmentWelcomeBinding::class.java, this)

    override fun invalidate() = Unit

    override fun onResume() {
        super.onResume()
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 2000
            // Keeps the subtitle fully opaque once the fade ends; without it the view snaps back.
            fillAfter = true
        }
        binding.welcomeSubtitle.startAnimation(alphaAnimation)
        // Targets an absolute offset, so replaying this on each resume never moves the banner
        // further.
        binding.welcomeBannerContainer.animate().setDuration(2000).translationY(-50f)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The graph opened at another step (the splash's waitlist) goes there in place of this screen,
        // before its own args are read; only while this screen is the one shown, and once.
        arguments?.getInt(WaitlistArgs.START_DESTINATION)?.takeIf { it != 0 && findNavController().currentDestination?.id == R.id.welcomeFragment }?.let {
            arguments?.remove(WaitlistArgs.START_DESTINATION)
            NavigationUtils.navigate(this, it, arguments, navOptions { popUpTo(R.id.welcomeFragment) { inclusive = true } })
            return
        }

        // Without arguments, neither the deep link nor club navigation runs.
        val welcomeArgs = arguments?.let { it -> WelcomeArgs.fromBundle(it) }
        welcomeArgs?.uri?.let {
            viewModel.dispatch(HandleDeferredDeepLink(it))
        }

        // Ids that are not a number, or are zero or below, count as absent, so no club screen is opened for them.
        welcomeArgs?.clubId?.takeIf { (it.toIntOrNull() ?: 0) > 0 }?.let {
            ClubNavigator.navigateToClub(this, it)
        }

        binding.welcomeButton.setOnClickListener {
            navigateConversation()
        }

        binding.login.setOnClickListener {
            navigateLogin()
        }
        binding.login.addTouchablePadding(R.dimen.common_touchable_padding)
    }

    // Both open the phone number screen; signing in marks the user as a returning one.
    private fun navigateConversation() = navigateToCollectNumber(CollectNumberArgs(false))

    private fun navigateLogin() = navigateToCollectNumber(CollectNumberArgs(true))

    private fun navigateToCollectNumber(args: CollectNumberArgs) =
        NavigationUtils.navigate(this, R.id.collectPhoneNumberFragment, argsBundleOf(args))
}
