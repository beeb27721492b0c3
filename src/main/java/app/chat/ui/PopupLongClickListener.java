/*
 * Handles a long press on a chat row by handing the holder's popup anchor view to the row's click
 * action, so a popup can be placed at that anchor.
 */
package app.chat.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupLongClickListener implements View.OnLongClickListener {
    public final ChatRowModel row;
    public final ChatRowModel.ChatRowHolder holder;

    public PopupLongClickListener(ChatRowModel chatRowModel, ChatRowModel.ChatRowHolder chatRowHolder) {
        this.row = chatRowModel;
        this.holder = chatRowHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ChatRowModel chatRowModel = this.row;
        ChatRowModel.ChatRowHolder chatRowHolder = this.holder;
        Intrinsics.checkNotNullParameter(chatRowModel, "this$0");
        Intrinsics.checkNotNullParameter(chatRowHolder, "$holder");
        // The click action is read when the press happens, not at construction, so an action set
        // later still runs.
        Function1<? super View, Unit> function1 = chatRowModel.getOnClickAction();
        if (function1 != null) {
            View popupAnchor = chatRowHolder.getBinding().popupAnchor;
            Intrinsics.checkNotNullExpressionValue(popupAnchor, "holder.binding.popupAnchor");
            function1.invoke(popupAnchor);
        }
        // True is returned even when no action is set, so the long press always counts as
        // consumed.
        return true;
    }
}
