/*
 * Void channel message for completing a pack; on error it logs the error code and asks the service
 * to retry with one fewer retry left.
 */
package app.oblanex;

import android.os.Bundle;

public final class AssetPackRetryTask extends ChannelMessage<Void> {
    public final com.google.android.play.core.oblanex.a_2 service;
    public final int sessionId;
    public final String packName;
    public final int retriesLeft;

    public AssetPackRetryTask(com.google.android.play.core.oblanex.a_2 service, tasks.ResultSource taskSource, int sessionId, String pack, int retriesLeft) {
        super(service, taskSource);
        this.service = service;
        this.sessionId = sessionId;
        this.packName = pack;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle packStates) {
        service.d.c(taskSource);
        final int errorCode = packStates.getInt("error_code");
        com.google.android.play.core.oblanex.a_2.g.j("onError(%d), retrying notifyModuleCompleted...", errorCode);
        // Each error passes retriesLeft - 1 on, so 2 gives h(..., 1), and a task holding 0 does
        // not call h.
        if (retriesLeft > 0) {
            service.h(sessionId, packName, retriesLeft - 1);
        }
    }
}
