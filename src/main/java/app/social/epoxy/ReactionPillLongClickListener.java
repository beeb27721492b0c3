/*
 * Turns a long press on a reaction pill view into a call of that item's long-click callback and
 * reports the press as handled.
 */
package app.social.epoxy;

import android.view.View;

import com.lanvitia.dralerex.ui.viewholder.ReactionPillItem;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ReactionPillLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ ReactionPillItem item;

    public /* synthetic */ ReactionPillLongClickListener(ReactionPillItem item) {
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ReactionPillItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "this$0");
        item.getOnLongClickListener().invoke();
        // Returning true marks the long press as consumed, so no ordinary click follows when the
        // finger lifts.
        return true;
    }
}
