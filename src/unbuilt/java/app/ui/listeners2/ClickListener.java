/*
 * Forwards each click to a ViewClickHandler, handing it the clicked view.
 */
package app.ui.listeners2;

import android.view.View;

import callbacks.ViewClickHandler;
import callbacks.ViewHandler;
import intrinsics.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final ViewClickHandler $clickHandler;

    public ClickListener(ViewClickHandler clickHandler) {
        this.$clickHandler = clickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read through the ViewHandler supertype, whose handle method receives the view.
        ViewHandler clickHandler = this.$clickHandler;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        clickHandler.handle(view);
    }
}
