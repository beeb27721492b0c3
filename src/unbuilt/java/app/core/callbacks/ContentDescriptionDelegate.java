/*
 * Accessibility delegate that supplies a spoken content description for one of two fragments,
 * chosen by kind. Kind 0 expects an x_2 and uses the add-attachment description. Any other kind
 * expects the chat fragment i and names the conversation partner when its C1 name is set.
 */
package app.core.callbacks;

import android.view.View;

import accessibility.NodeInfo;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;
import com.instabug.library.core.ui.InstabugBaseFragment;

import viewcompat.AccessibilityDelegate;

public final class ContentDescriptionDelegate extends AccessibilityDelegate {
    public final int kind;
    public final InstabugBaseFragment fragment;

    public ContentDescriptionDelegate(InstabugBaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        switch (this.kind) {
            case 0:
                // The superclass fills in the default node info first, so the description set next
                // replaces any default one.
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setContentDescription(((x_2) this.fragment).t(R.string.ibg_bug_report_add_attachment_content_description));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                // The fragment passed in must match the kind, or this cast throws
                // ClassCastException.
                com.instabug.chat.ui.chat.i chatFragment = (com.instabug.chat.ui.chat.i) this.fragment;
                String name = chatFragment.C1;
                // With a name, the name-formatted string is used. With a null name, the generic
                // conversation description is used.
                String description = name != null ? chatFragment.g1(com.instabug.chat.R.string.ibg_chat_conversation_with_name_content_description, name) : chatFragment.t(com.instabug.chat.R.string.ibg_chat_conversation_content_description);
                info.setContentDescription(description);
                return;
        }
    }
}
