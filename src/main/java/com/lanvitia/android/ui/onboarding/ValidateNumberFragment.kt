package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.onboarding.PhoneNumberTextWatcher
import app.util3.FragmentArgsUtils
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentValidateNumberBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/** The code screen: the code sent to the number signs in; the code can be sent again, or access recovered. */
@AndroidEntryPoint
class ValidateNumberFragment : Hilt_ValidateNumberFragment(R.layout.fragment_validate_number) {

    val binding by FragmentViewBindingProperty(FragmentValidateNumberBinding::class.java, this)

    val viewModel: ValidateNumberViewModel by fragmentViewModel()

    /** The code's length (the server's `num_digits`): once the code is that long, Next is enabled and the code is sent. */
    private val codeLength = Ref.IntRef()

    /** The answer last acted on, so a re-render neither navigates nor warns twice. */
    private var handledStatus: Any? = null

    override val shouldUseFragmentExtensions: Boolean
        get() = true

    override fun invalidate() = withState(viewModel) { state ->
        val status = state.validateCodeStatus
        val loading = state.loading || status is Loading
        // The limit is reached when the screen opens on it, or when the last wrong code used the final try.
        val limitReached = state.attemptLimitExceeded || status()?.let { !it.isVerified && it.numberOfAttemptsRemaining == 0 } == true
        binding.loading.setVisible(loading)
        binding.nextButton.isEnabled = !loading && !limitReached && binding.code.text.isNotBlank() && binding.code.text.length >= codeLength.element
        binding.resendButton.isEnabled = !loading
        binding.lostAccess.setVisible(state.shouldDisplayResendOptions || limitReached)
        if (status === handledStatus) return@withState
        handledStatus = status
        when {
            status is Success && status().isVerified -> {
                showBanner { messageRes(R.string.phone_number_verified) }
                NavigationUtils.navigate(this, status().navigateToNext)
            }
            status is Success -> showNegativeBanner { message(getString(R.string.wrong_code_tries_left, status().numberOfAttemptsRemaining)) }
            status is Fail -> showNegativeBanner { message(status.error.message) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { NavigationUtils.navigateUp(this) }
        codeLength.element = (FragmentArgsUtils.getArgs(this) as? ValidateNumberArgs)?.numDigits ?: 1
        binding.code.addTextChangedListener(PhoneNumberTextWatcher(codeLength, this))
        binding.code.doAfterTextChanged { invalidate() }
        binding.nextButton.setOnClickListener {
            viewModel.dispatch(ValidateNumberViewModel.ValidateCode(binding.code.text.toString()))
        }
        binding.resendButton.setOnClickListener { viewModel.dispatch(ValidateNumberViewModel.ResendCodeEvent) }
        binding.lostAccess.setOnClickListener { viewModel.dispatch(ValidateNumberViewModel.StartLostAccessEvent) }
        viewModel.events
            .onEach {
                when (it) {
                    is ErrorMessage -> showNegativeBanner { message(it.message) }
                    is ValidateNumberViewModel.NavigateToLostAccess -> showBanner { messageRes(R.string.lost_access_started) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
