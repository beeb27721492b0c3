/*
 * Handler bound to a VersionUpdateView, which it passes unchanged to BaseHandler; it adds no
 * behavior.
 */
package app.survey;

import presenter.BaseHandler;

public final class VersionUpdateViewModel extends BaseHandler {
    public VersionUpdateViewModel(VersionUpdateView view) {
        super(view);
    }
}
