/*
 * Hands a long press on a wall aggregate message row to the item's row long-click callback,
 * passing the pressed view, and reports the press as handled.
 */
package app.social.epoxy;

import android.view.View;

import com.lanvitia.dralerex.ui.viewholder.EvneBexWallAggregateMessageItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class WallAggregateMessageLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ EvneBexWallAggregateMessageItem item;

    public /* synthetic */ WallAggregateMessageLongClickListener(EvneBexWallAggregateMessageItem item) {
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        EvneBexWallAggregateMessageItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "this$0");
        // The callback is not null-checked, so it must be set on the item before a long press; a
        // null one throws at invoke.
        Function1 function1 = item.rowLongClickListener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        function1.invoke(view);
        return true;
    }
}
