package app.ui.handlers;

import android.view.View;

import app.ui.clicks.ClickHandler;

/**
 * Passes every click, with the clicked view, on to the handler.
 */
public final class ClickForwarder implements View.OnClickListener {
    public ClickForwarder(ClickHandler handler) {
        this.handler = handler;
    }

    public final ClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        fa.b_2.r(v, "it");
        handler.handle(v);
    }
}
