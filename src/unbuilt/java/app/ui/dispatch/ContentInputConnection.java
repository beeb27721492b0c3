/*
 * Input connection wrapper that offers committed IME content to a callback first and falls back to
 * the wrapped connection's default handling when the callback declines.
 */
package app.ui.dispatch;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final ContentCommitCallback callback;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentCommitCallback listener = this.callback;
        InputContentInfoWrapper contentInfo;

        // A null info stays null; otherwise it is wrapped for the callback.
        contentInfo = inputContentInfo == null ? null : new InputContentInfoWrapper(new InputContentInfoWrapper.Impl(inputContentInfo));

        if (((CallbackDispatcher) listener).commitInputContent(contentInfo, flags, opts)) {
            return true;
        } else {
            return super.commitContent(inputContentInfo, flags, opts);
        }
    }

    public ContentInputConnection(InputConnection inputConnection, ContentCommitCallback callback) {
        // false makes the wrapped target fixed for this wrapper's lifetime.
        super(inputConnection, false);
        this.callback = callback;
    }
}
