/*
 * Watches the phone number field. It enables the next button only when the text reaches a minimum
 * length, and at that point it dispatches a ValidateCode action to the fragment's view model.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment
import com.lanvitia.android.ui.onboarding.ValidateNumberViewModel
import kotlin.jvm.internal.Ref

/**
 * minLength is a shared IntRef, so each change reads its current element and sees later updates
 * made through the same ref.
 */
class PhoneNumberTextWatcher(private val minLength: Ref.IntRef, private val fragment: ValidateNumberFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0.
        val length = s?.length ?: 0
        val enabled = length >= minLength.element
        fragment.binding.nextButton.setEnabledState(enabled)
        if (enabled) {
            // With minLength 10, nine characters disable the button and dispatch nothing. Every
            // change at ten or more characters sends a new action.
            fragment.viewModel.dispatch(ValidateNumberViewModel.ValidateCode(s.toString()))
        }
    }
}
