/*
 * Abstract base that keeps an enabled flag a and a list b of Cancellable handles; e cancels them
 * all, and subclasses define d.
 */
package androidx.activity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class i {
    public boolean a;
    public CopyOnWriteArrayList<Cancellable> b;
    public abstract void d();

    public final void e() {
        // CopyOnWriteArrayList iterators walk a snapshot, so a cancel that removes entries from b
        // cannot break this loop.
        Iterator iterator = this.b.iterator();

        while(iterator.hasNext()) {
            ((Cancellable)iterator.next()).cancel();
        }

    }

    public i(boolean enabled) {

        this.b = new CopyOnWriteArrayList<>();

        this.a = enabled;
    }
}
