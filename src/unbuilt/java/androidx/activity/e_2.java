/*
 * Runnable that delivers a stored activity result for one request code. It maps the code to a key
 * through the registry, then either passes the value to that key's callback or stores it under the
 * key for later.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

public final class e_2 implements Runnable {
    public final ComponentActivity$b q;
    public final int c;
    public final d.a_2.a_3 d;
    public e_2(ComponentActivity$b registry, int requestCode, d.a_2.a_3 result) {
        this.q = registry;
        this.c = requestCode;
        this.d = result;
    }

    // Hands the result to a registered callback, or keeps it until one is registered.
    @Override
    public final void run() {
        ActivityResultRegistry registry = this.q;
        int requestCode = this.c;
        Object value = this.d.a;
        // A request code with no key in b makes run do nothing, and the value is dropped.
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            ActivityResultRegistry.c_2 registration = (ActivityResultRegistry.c_2) registry.f.get(key);
            if (registration != null) {
                androidx.activity.result.a_2 callback = registration.a;
                if (callback != null) {
                    // The callback fires only if the key was still in e, and removing it there
                    // means a second delivery for the same key is ignored.
                    if (registry.e.remove(key)) {
                        callback.onActivityResult(value);
                    }
                    return;
                }
            }
            // When there is no registration or no callback, the key is removed from h and the
            // value is stored in g, replacing any earlier value for that key.
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
