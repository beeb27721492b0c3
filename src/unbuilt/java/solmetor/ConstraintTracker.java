/*
 * Base for trackers of a state of type T. It keeps a set of listeners under one lock and pushes
 * state changes to them on an executor. Subclasses supply the initial state and start or stop the
 * real tracking; stopping happens when the last listener is removed.
 */
package solmetor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker<T> {
    public static final String tag = n2.h_2.e("ConstraintTracker");
    public T currentState;
    public final Context appContext;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final z2.a_2 taskExecutor;

    public ConstraintTracker(Context context, z2.a_2 taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(s2.a_2<T> constraintListener) {
        synchronized (this.lock) {
            // stopTracking runs only when this call actually removed a listener and left the set
            // empty.
            if (this.listeners.remove(constraintListener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(T newState) {
        synchronized (this.lock) {
            T oldState = this.currentState;
            // Skips the update when the state is the same object or equal. A null old state counts
            // as a change unless the new one is null too.
            if (oldState != newState && (oldState == null || !oldState.equals(newState))) {
                this.currentState = newState;
                // The listener set is copied under the lock, so the executor task iterates a
                // snapshot. The task reads currentState when it runs, which may be newer than
                // newState.
                final ArrayList arrayList = new ArrayList(this.listeners);
                // Listeners are notified on the executor, not under the lock.
                ((z2.b_2) this.taskExecutor).c.execute(new Runnable() {
                    @Override
                    public final void run() {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((s2.a_2) it.next()).a(ConstraintTracker.this.currentState);
                        }
                    }
                });
            }
        }
    }
}
