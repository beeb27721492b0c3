/*
 * Gives accessibility services a sentence for a dialog item. The sentence is chosen by the item's
 * F1 type, filled with the app name from the adapter's getTitle, and passed to
 * AccessibilityNodeInfoCompat.D.
 */
package galdalio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import java.util.Objects;

public final class DialogItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final DialogItemAdapter adapter;
    public final InstabugDialogItem item;

    public DialogItemAccessibilityDelegate(DialogItemAdapter dialogItemAdapter, InstabugDialogItem instabugDialogItem) {
        this.adapter = dialogItemAdapter;
        this.item = instabugDialogItem;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        InstabugDialogItem instabugDialogItem = this.item;
        Objects.requireNonNull(this.adapter);
        // Types other than 0, 1, 3 and 5 keep this empty string. For an app named Notes, type 5
        // gives "Request a new feature for Notes". When getTitle finds no Context, the name part
        // is empty.
        String str = "";
        int itemType = instabugDialogItem.F1;
        if (itemType == 0) {
            str = String.format("Something in %s is broken or doesn't work as expected", new Object[]{this.adapter.getTitle()});
        } else if (itemType != 1) {
            if (itemType == 3) {
                str = "Help, support and other inquiries";
            } else if (itemType == 5) {
                str = String.format("Request a new feature for %s", new Object[]{this.adapter.getTitle()});
            }
        } else {
            str = String.format("New ideas or enhancements for %s", new Object[]{this.adapter.getTitle()});
        }
        info.D(str);
    }
}
