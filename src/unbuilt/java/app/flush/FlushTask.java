/*
 * Runnable whose mode picks one of two flushes: mode 0 clears cached crashes, and every other
 * value, including OTHER_FLUSH with mode 1, calls flush on the NavigateToSelectGameDirection
 * singleton. The shared CRASH_FLUSH and OTHER_FLUSH instances cover both branches. Crash flushing
 * does nothing unless an application context is available.
 */
package app.flush;

import com.instabug.crash.models.Crash;
import com.instabug.library.AppContextProvider;
import com.instabug.library.model.State;

import core.NavigateToSelectGameDirection;
import crashes.Listener;

import java.util.List;

public final class FlushTask implements Runnable {

    public final int mode;

    public static final FlushTask CRASH_FLUSH = new FlushTask(0);
    public static final FlushTask OTHER_FLUSH= new FlushTask(1);

    public FlushTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only 0 is matched, so any other mode, negative or large, falls to the default branch.
        switch (mode) {
            case 0:
                flushCrashes();
                break;
            default:
                flushOthers();
                break;
        }
    }

    private void flushOthers() {
        NavigateToSelectGameDirection.getInstance().flush();
    }

    // Deletes every cached crash together with its state file.
    private void flushCrashes() {
        if (AppContextProvider.getContext() != null) {
            List<Crash> crashes = Listener.getCrashes();
            // The head of the list is removed after each pass, so the loop works through the list
            // from the front and stops once it is empty.
            while (crashes.size() > 0) {
                Crash crash = crashes.get(0);
                State state = crash.state;

                if (state != null && state.uri != null) {
                    CrashCacheManager.deleteFile(state.uri);
                }
                CrashCacheManager.deleteCrash(crash);

                // A crash with a null id is still deleted from the cache but is not removed
                // through Listener.
                if (crash.id != null) {
                    Listener.removeCrash(crash.id);
                }

                crashes.remove(0);
            }
        }
    }



}
