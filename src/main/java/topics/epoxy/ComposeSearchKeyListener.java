/*
 * Calls the search item's clear callback when delete is released on an empty composer input, and
 * leaves every other key event unconsumed for the view's own handling.
 */
package topics.epoxy;

import android.view.KeyEvent;
import android.view.View;

import com.lanvitia.topics.ui.viewholder.TopicComposeSearchItem;

public final class ComposeSearchKeyListener implements View.OnKeyListener {
    /**
     * Holder whose binding supplies the composer input that is checked for emptiness.
     */
    public final TopicComposeSearchItem.BindingHolder holder;
    public final TopicComposeSearchItem item;

    public ComposeSearchKeyListener(TopicComposeSearchItem.BindingHolder bindingHolder, TopicComposeSearchItem topicComposeSearchItem) {
        this.holder = bindingHolder;
        this.item = topicComposeSearchItem;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        TopicComposeSearchItem.BindingHolder bindingHolder = this.holder;
        TopicComposeSearchItem topicComposeSearchItem = this.item;
        // Either captured reference being null throws NullPointerException before any key is
        // examined.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingHolder, "$holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topicComposeSearchItem, "this$0");
        // Reacts only to the delete key being released while the input is empty.
        if (i != KeyEvent.KEYCODE_DEL || keyEvent.getAction() != KeyEvent.ACTION_UP || bindingHolder.binding.topicsComposer.length() != 0) {
            // Returning false leaves the event unconsumed. The length is read at key-up, so it
            // reflects whatever the key-down handling already changed.
            return false;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> onClear = topicComposeSearchItem.getOnClear();
        if (onClear != null) {
            onClear.invoke();
        }
        // The event counts as consumed even when no clear callback is set.
        return true;
    }
}
