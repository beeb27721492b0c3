/*
 * Executes submitted tasks on the Android main thread by posting them to a main-Looper Handler.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(final Runnable command) {
        mainHandler.post(command);
    }
}
