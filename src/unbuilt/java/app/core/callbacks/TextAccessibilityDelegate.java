/*
 * Accessibility delegate that reports a fixed string, given at construction, as the view's text
 * and marks the view as a heading, after the superclass fills in its default node info.
 */
package app.core.callbacks;

import android.view.View;

import accessibility.NodeInfo;

import viewcompat.AccessibilityDelegate;

public final class TextAccessibilityDelegate extends AccessibilityDelegate {
    public final String description;

    public TextAccessibilityDelegate(String description) {
        this.description = description;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setText(this.description);
        info.setHeading(true);
    }
}
