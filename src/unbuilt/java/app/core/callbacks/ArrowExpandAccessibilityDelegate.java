/*
 * Accessibility delegate that sets the host node's description to the expand-description string,
 * resolved through the held fragment's t method each time a screen reader builds the node info.
 */
package app.core.callbacks;

import android.view.View;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;

import compat.AccessibilityDelegateBase;
import nodeinfo.NodeInfo;

public final class ArrowExpandAccessibilityDelegate extends AccessibilityDelegateBase {
    public final x_2 fragment;

    public ArrowExpandAccessibilityDelegate(x_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        // The superclass fills in the default node info before the description is set.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setDescription(this.fragment
                        .t(R.string.ibg_bug_report_arrow_handler_expand_description));
    }
}
