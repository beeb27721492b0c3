package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.onboarding.NavigateToVerification
import app.onboarding.PrivacyPolicySpan
import app.onboarding.TermsOfServiceSpan
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectPhoneNumberBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboarding.ValidateNumber
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/** The phone number screen: the number, with its country code, gets a code sent to it. */
@AndroidEntryPoint
class CollectPhoneNumberFragment : Hilt_CollectPhoneNumberFragment(R.layout.fragment_collect_phone_number) {

    val binding by FragmentViewBindingProperty(FragmentCollectPhoneNumberBinding::class.java, this)

    val viewModel: CollectPhoneNumberViewModel by fragmentViewModel()

    override val shouldUseFragmentExtensions: Boolean
        get() = true

    override fun invalidate() = withState(viewModel) {
        binding.loading.setVisible(it.isLoading)
        binding.nextButton.setVisible(!it.isLoading)
        binding.nextButton.isEnabled = !it.isLoading && binding.phoneNumber.text.isNotBlank()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNumber)
        binding.phoneNumber.doAfterTextChanged { invalidate() }
        // The message's "Terms of Service" and "Privacy Policy" open their pages.
        val message = getString(R.string.terms_privacy_message)
        binding.termsPrivacyMessage.text = SpannableString(message).apply {
            for ((link, span) in listOf(R.string.terms_of_service_link to TermsOfServiceSpan(this@CollectPhoneNumberFragment),
                    R.string.privacy_policy_link to PrivacyPolicySpan(this@CollectPhoneNumberFragment))) {
                val start = message.indexOf(getString(link))
                if (start >= 0) setSpan(span, start, start + getString(link).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.termsPrivacyMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.nextButton.setOnClickListener {
            viewModel.dispatch(ValidateNumber(binding.countryCodePicker.fullNumberWithPlus))
        }
        viewModel.events
            .onEach {
                when (it) {
                    is NavigateToVerification -> NavigationUtils.navigate(this, it.directions)
                    is ErrorMessage -> showNegativeBanner { message(it.message) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
