/*
 * Accessibility delegate that marks its view as a heading and, when a ReportingView is given,
 * reports that view's title as the node text.
 */
package app.core.callbacks;

import android.view.View;

import accessibility.NodeInfo;

import viewcompat.AccessibilityDelegate;

public final class OptionalTextAccessibilityDelegate extends AccessibilityDelegate {
    public final ReportingView provider;

    public OptionalTextAccessibilityDelegate(ReportingView reportingView) {
        this.provider = reportingView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        ReportingView reportingView = this.provider;
        // With a null provider, the text set by the superclass is left as it is, but the heading
        // flag is still set.
        if (reportingView != null) {
            info.setText(reportingView.getTitle());
        }
        info.setHeading(true);
    }
}
