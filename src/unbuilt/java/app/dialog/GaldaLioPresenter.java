/*
 * Presenter for a GaldaLioPresenterView that adds nothing beyond BaseHandler's constructor.
 */
package app.dialog;

import app.mvp.BaseHandler;

public final class GaldaLioPresenter extends BaseHandler {

    public GaldaLioPresenter(GaldaLioPresenterView galdaLioPresenterView) {
        super(galdaLioPresenterView);
    }
}
