/*
 * Forwards each click on a view to a ClickHandler, passing the clicked view along. The Kotlin
 * check throws at once if the view is null.
 */
package app.ui.handlers;

import android.view.View;

import app.ui.clicks.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements View.OnClickListener {
    public ClickForwarder(ClickHandler handler) {
        this.handler = handler;
    }

    public final ClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullExpressionValue(v, "it");
        handler.handle(v);
    }
}
