/*
 * Accessibility delegate that, after the base setup of the node info, passes the string "Button"
 * to it.
 */
package recordingbutton;

import android.view.View;

public final class ButtonAccessibilityDelegate extends m0.a_2 {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, n0.c_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.N("Button");
    }
}
