package evnebex.settings

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.lanvitia.android.extensions.setEnabledState
import kotlin.jvm.internal.Ref

/**
 * Enables the view [buttonRef] only when what the user has typed into an [EditText]
 * matches [expectedText].
 */
internal class ConfirmTextWatcher(
    private val buttonRef: Ref.ObjectRef<Button?>,
    private val expectedText: String,
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every edit; the match is exact and case-sensitive. If the button is not yet set,
        // the check is skipped until the next change.
        buttonRef.element?.setEnabledState(sequence.toString() == expectedText)
    }

    override fun afterTextChanged(editable: Editable?) {
        // no-op
    }
}
