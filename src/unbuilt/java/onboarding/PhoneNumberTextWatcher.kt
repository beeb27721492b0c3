/*
 * The watcher enables the phone screen's next button once the typed text reaches a minimum length.
 * While the text stays at or above that length, it submits the text to the fragment's view model
 * on each change.
 */
package onboarding

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment
import kotlin.jvm.internal.Ref

// The minimum length is shared and may change after this watcher is created.
class PhoneNumberTextWatcher(
    private val minLength: Ref.IntRef,
    private val fragment: ValidateNumberFragment
) : TextWatcher {
    /**
     * Only onTextChanged does work; the other two callbacks are empty.
     */
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0. The shared ref is read on each call, so a changed minimum
        // applies from the next keystroke. For example, with a minimum of 10, nine digits disable
        // the button and a tenth enables it.
        val isValid = (s?.length ?: 0) >= minLength.element
        fragment.binding.nextButton.setEnabledState(isValid)
        if (isValid) {
            // This runs on every valid change, so each further keystroke submits the whole text
            // again.
            fragment.viewModel.submitInput(s.toString())
        }
    }
}
