package app.ui.listeners2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SuffixTextWatcher(private val editText: EditText): TextWatcher {

    private val suffix = "$"

    override fun afterTextChanged(p0: Editable?) {
        // Left empty on purpose
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Left empty on purpose
    }

    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        // Keeps the field ending in the suffix: if the text is shorter than the suffix or no
        // longer ends with it, the whole text is replaced by the suffix alone.
        if (editText.length() < suffix.length || editText.text.endsWith(suffix).not()) {
            editText.setText(suffix)
            // Puts the cursor before the suffix after the reset so typing keeps the suffix at the end.
            editText.setSelection(editText.length() - suffix.length)
        }
    }

}
