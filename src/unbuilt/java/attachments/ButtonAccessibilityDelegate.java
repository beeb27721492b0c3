package attachments;

import android.view.View;

/**
 * An accessibility delegate that describes its view as a "Button".
 */
public final class ButtonAccessibilityDelegate extends m0.a_2 {
    /**
     * Both branches behave the same; the type value does not change the result.
     */
    public final int type;

    public ButtonAccessibilityDelegate(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, n0.c_2 info) {
        switch (type) {
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // specify that the view is a button
                info.N("Button");
                break;

            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // specify that the view is a button
                info.N("Button");
        }
    }
}
