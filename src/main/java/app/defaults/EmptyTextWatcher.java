/*
 * Implements TextWatcher with final, empty before- and on-change callbacks, so a subclass only has
 * to supply afterTextChanged.
 */
package app.defaults;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
