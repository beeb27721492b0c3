/*
 * Handles an error from a notifyModuleCompleted call by logging the error code and, while attempts
 * remain, asking the manager to repeat the call for the same session and pack with one attempt
 * fewer.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.a_2;

import tasks.TaskCompletionSource;

public final class NotifyModuleCompletedCallback
        extends BaseCallbackTask<Void> {

    public final String packName;
    public final int sessionId;                  // session key
    public final int retriesLeft;                // attempts remaining
    public final a_2 manager;

    /* ------------------------------------------------------------ */
    /*  Public constructor – calls super(…) then copies 4 fields    */
    /* ------------------------------------------------------------ */
    public NotifyModuleCompletedCallback(a_2 outerThis,
                                         TaskCompletionSource tcs,
                                         int session,
                                         String pack,
                                         int retries) {

        super(outerThis, tcs);
        this.manager    = outerThis;
        this.sessionId  = session;
        this.packName   = pack;
        this.retriesLeft = retries;
    }

    /* ------------------------------------------------------------ */
    /*  Error callback – decides whether to retry                   */
    /* ------------------------------------------------------------ */
    @Override
    public final void onError(Bundle extras) {
        // The task source is passed to manager.d.c on every error, before the error code is read.
        manager.d.c(taskSource);

        int code = extras.getInt("error_code");    // extract error_code

        // The log line is written on every error, even when retriesLeft is 0 and no retry follows.
        a_2.g.b("onError(%d), retrying notifyModuleCompleted...",
                code);

        /* schedule another notifyModuleCompleted()
           while we still have attempts left          */
        if (retriesLeft > 0) {
            a_2 m = manager;
            // Passing retriesLeft - 1 means a callback holding 2 requests a retry with 1, and one
            // holding 0 requests none.
            m.h(sessionId,
                    packName,
                    retriesLeft - 1);
        }
    }
}
