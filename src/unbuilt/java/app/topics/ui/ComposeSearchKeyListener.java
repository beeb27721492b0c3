/*
 * Key listener for a compose search field that runs the item's onEmptyBackspace callback, if one
 * is set, when the delete key is released on an empty field. It keeps the holder and item given to
 * its constructor and reads the holder's current text on every key event.
 */
package app.topics.ui;

import android.view.KeyEvent;
import android.view.View;

import com.lanvitia.topics.ui.viewholder.TopicComposeSearchItem;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeSearchKeyListener implements View.OnKeyListener {
    public final TopicComposeSearchItem.SearchHolder holder;
    public final TopicComposeSearchItem item;

    public ComposeSearchKeyListener(TopicComposeSearchItem.SearchHolder searchHolder, TopicComposeSearchItem topicComposeSearchItem) {
        this.holder = searchHolder;
        this.item = topicComposeSearchItem;
    }

    @Override
    public final boolean onKey(View v, int i, KeyEvent event) {
        TopicComposeSearchItem.SearchHolder holder = this.holder;
        TopicComposeSearchItem item = this.item;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "this$0");
        boolean z = false;
        // Delete key released (KEYCODE_DEL, ACTION_UP)
        if (i == 67 && event.getAction() == 1) {
            // The text is read fresh on each release, so the callback fires only when there is
            // nothing left to delete.
            if (holder.getState().text.length() == 0) {
                z = true;
                q30.a_2<g30.j_2> function0 = item.onEmptyBackspace;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
        // True only in the empty-field case. Every other key, and a delete on non-empty text,
        // returns false, so the view still handles it normally.
        return z;
    }
}
