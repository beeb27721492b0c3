/*
 * Ties BasePresenter to a GaldaLioPresenterView and adds nothing beyond the constructor.
 */
package galdalio;

import presenter.BasePresenter;

public final class GaldaLioBasePresenter extends BasePresenter<GaldaLioPresenterView> {
    public GaldaLioBasePresenter(GaldaLioPresenterView galdaLioPresenterView) {
        super(galdaLioPresenterView);
    }
}
