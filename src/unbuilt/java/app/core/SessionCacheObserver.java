/*
 * Observes a session-caching completable. On completion it turns session caching off in the
 * feature config. On error it only logs, so the setting stays unchanged.
 */
package app.core;

import java.util.Objects;

import config.FeatureConfigManager;
import logging.InstabugLog2;
import observers.BaseCompletableObserver;

public final class SessionCacheObserver extends BaseCompletableObserver {
    public final NavigateToSelectGameDirection session;

    @Override
    public final void onComplete() {
        // A null session throws here before the caching flag is changed.
        Objects.requireNonNull(session);
        FeatureConfigManager.getInstance().setSessionCaching(false);
    }

    @Override
    public final void onError(Throwable th2) {
        InstabugLog2.error("IBG-Core", "Error while caching session", th2);
    }

    public SessionCacheObserver(NavigateToSelectGameDirection navigateToSelectGameDirection) {
        this.session = navigateToSelectGameDirection;
    }
}
