/*
 * Accessibility delegate that passes one fixed string to info.T and true to info.R after the
 * default node setup.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final public class TextAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final String text;

    public TextAccessibilityDelegate(String text) {
        this.text = text;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The text is fixed at construction, so each delegate instance serves a single label.
        info.T(this.text);
        info.R(true);
    }
}
