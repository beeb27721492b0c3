/*
 * Runs a stored action when the editor reports Done or Send, or an Enter key-down, and consumes
 * only those events.
 */
package app.ui.listeners2;

import android.view.KeyEvent;
import android.widget.TextView;

import functions.Function0;
import intrinsics.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Function0 $f;

    public EditorActionListener(Function0 action) {
        this.$f = action;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Function0 action = this.$f;
        Intrinsics.checkNotNullParameter(action, "$f");
        // 6 = IME_ACTION_DONE, 4 = IME_ACTION_SEND, 66 = KEYCODE_ENTER, 0 = ACTION_DOWN
        if (i != 6 && i != 4 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0)) {
            return false;
        }
        action.invoke();
        return true;
    }
}
