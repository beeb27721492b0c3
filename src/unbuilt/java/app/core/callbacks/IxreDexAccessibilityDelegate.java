/*
 * Accessibility delegate that makes the host node read out the given disclaimer text and adds a
 * custom label to action 16, resolved through the fragment's t method.
 */
package app.core.callbacks;

import android.view.View;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;

import compat.AccessibilityDelegateBase;
import nodeinfo.NodeInfo;

public final class IxreDexAccessibilityDelegate extends AccessibilityDelegateBase {
    public final x_2 fragment;
    public final String disclaimer;

    public IxreDexAccessibilityDelegate(x_2 fragment, String disclaimer) {
        this.fragment = fragment;
        this.disclaimer = disclaimer;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The disclaimer replaces the node's text after the superclass has filled in the defaults.
        info.setText(disclaimer);
        // 16 is the click action id
        info.addAction(new NodeInfo.Action(16,
                this.fragment.t(R.string.ibg_bug_report_visual_steps_disclaimer_action_description)));
    }
}
