/*
 * Adds a custom scroll action to a list view's accessibility node. Its label is the text the l_2
 * fragment's t returns for the scroll-description string resource.
 */
package galdalio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.library.R;

public final class ListViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final com.instabug.library.invocation.invocationdialog.l_2 fragment;

    public ListViewAccessibilityDelegate(com.instabug.library.invocation.invocationdialog.l_2 optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull AccessibilityNodeInfoCompat info) {
        // The default node setup runs first, so the added action comes on top of what it fills in.
        super.onInitializeAccessibilityNodeInfo(view, info);
        // 4096 is the scroll-forward accessibility action id
        info.b(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(4096, this.fragment.t(R.string.ibg_prompt_options_list_view_scroll_description)));
    }
}
