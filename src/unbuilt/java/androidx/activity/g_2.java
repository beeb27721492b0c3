/*
 * Runnable that stores a target and a code. Code 0 calls h_2.a, code 1 calls a module's dismiss
 * lambda, and anything else dispatches an event listener.
 */
package androidx.activity;

import com.lanvitia.pelvatia.PelvatiaReactNativeModule;

import event.EventSource;
import event.EventSourceListener;

// Runs one of several posted actions on d, chosen by c.
public final class g_2 implements Runnable {
    public final int c;
    public final Object d;
    public g_2(Object instance, int i) {
        this.c = i;
        this.d = instance;
    }

    @Override
    public final void run() {
        // Only codes 0 and 1 are matched; every other value falls to the listener cast, which
        // throws ClassCastException if d is not a listener.
        switch(c) {
            case 0:
                h_2.a((h_2) this.d);
                return;
            case 1:
                PelvatiaReactNativeModule.runDismissToastActionMessage$lambda4((PelvatiaReactNativeModule) this.d);
                return;
            default:
                ((EventSourceListener) (EventSource.Listener) this.d).dispatch();
                return;
        }
    }
}
