/*
 * Accessibility delegate for the bug-report arrow. After the default node setup, it passes info.T
 * the string that the fragment returns for the ibg_bug_report_arrow_handler_expand_description
 * resource.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x;

public final class ArrowExpandAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final x fragment;

    public ArrowExpandAccessibilityDelegate(x fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);

        accessibilityNodeInfo.T(
                fragment.v(R.string.ibg_bug_report_arrow_handler_expand_description));
    }
}
