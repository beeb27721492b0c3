/*
 * Runs a Kotlin callback when the keyboard submits text in a TextView. The Done and Send IME
 * actions trigger it, and so does a hardware Enter key, but only on its down event, so one key
 * press fires once instead of twice. Returning true marks the action as consumed.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public EditorActionHandler(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(action, "$f");
        boolean result = false;
        // The event can be null for IME actions, so it is checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

            action.invoke();
            result = true;
        }
        return result;
    }
}
