/*
 * Accessibility delegate for three kinds of target, chosen by mode: 0 for a RecordHandler, 1 for
 * an i_2 fragment, and any other value for an l_2 fragment. Every branch runs the default node
 * setup first and then adds its own text or action. Because target is cast according to mode,
 * callers must pair each mode with the matching object type.
 */
package app.ui.listeners;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.chat.R;
import com.instabug.chat.ui.chat.i_2;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.invocation.invocationdialog.l_2;

public final class ContentAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final Object target;

    public final int mode;

    /**
     * Always mode 0, so the handler's getText result is used.
     */
    public ContentAccessibilityDelegate(RecordHandler handler) {
        this.mode = 0;
        this.target = handler;
    }

    public ContentAccessibilityDelegate(InstabugBaseFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfoCompat info) {
        switch (mode) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Only the text call is skipped for a null target; info.R(true) still runs.
                if (target != null) {
                    info.T(((RecordHandler) target).getText());
                }
                info.R(true);
                return;
            }
            case 1: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                final i_2 iFragment = (i_2) target;
                // When D1 is set, its value fills the name slot of the with-name string; when it
                // is null, the generic conversation string is used.
                final String title = iFragment.D1;

                if (title != null) {
                    info.D(iFragment.f1(R.string.ibg_chat_conversation_with_name_content_description, title));
                } else {
                    info.D(iFragment.v(R.string.ibg_chat_conversation_content_description));
                }
                return;
            }
            default: {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Adds an ACTION_SCROLL_FORWARD action labelled with the prompt options list
                // scroll description from the l_2 target.
                info.b(
                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfo.ACTION_SCROLL_FORWARD,
                                ((l_2) target).v(
                                        com.instabug.library.R.string
                                                .ibg_prompt_options_list_view_scroll_description)));
            }
        }
    }
}
